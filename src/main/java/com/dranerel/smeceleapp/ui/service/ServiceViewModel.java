/*
 * Holds one fixed text value in LiveData, set in the constructor, for observers to read through
 * getText.
 */
package com.dranerel.smeceleapp.ui.service;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ServiceViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public ServiceViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("这是服务页面");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
