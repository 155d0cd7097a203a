package com.dranerel.smeceleapp.utils;

import com.google.gson.Gson;

/**
 * The one Gson the app uses to read reply data and to write request bodies. It is Gson's default
 * set-up: fields are matched by name, and null fields are left out of the JSON written.
 */
public class GsonManager {

    private static volatile Gson gson;

    private GsonManager() {
    }

    public static Gson getInstance() {
        if (gson == null) {
            synchronized (GsonManager.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }
}
