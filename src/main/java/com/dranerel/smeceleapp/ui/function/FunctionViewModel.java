/*
 * Holds one fixed text for the function page, set once in the constructor and exposed read-only as
 * LiveData.
 */
package com.dranerel.smeceleapp.ui.function;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FunctionViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public FunctionViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("这是功能页面");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
