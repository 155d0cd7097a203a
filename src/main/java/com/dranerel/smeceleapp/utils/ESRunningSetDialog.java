package com.dranerel.smeceleapp.utils;

import com.dranerel.smeceleapp.R;

/**
 * The notice shown before the escalator running settings (EsRunningSetActivity, pref
 * hasReadESRunningSetPrivateDialog) can be used: DeepStayDialog's notice on its own layout.
 */
public class ESRunningSetDialog extends DeepStayDialog {
    private static ESRunningSetDialog instace;

    public static ESRunningSetDialog getInstace() {
        if (instace == null) {
            synchronized (ESRunningSetDialog.class) {
                if (instace == null) {
                    instace = new ESRunningSetDialog();
                }
            }
        }
        return instace;
    }

    private ESRunningSetDialog() {
        super(R.layout.private_es_running_set_dialog);
    }
}
