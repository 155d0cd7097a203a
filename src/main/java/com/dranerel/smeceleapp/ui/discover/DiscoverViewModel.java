/*
 * Holds one LiveData string for the discover screen, set once in the constructor to fixed
 * placeholder text that observers read through getText.
 */
package com.dranerel.smeceleapp.ui.discover;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DiscoverViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public DiscoverViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("这是发现页面");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
