/*
 * Holds one fixed text for the report page, set once in the constructor and exposed read-only as
 * LiveData.
 */
package com.dranerel.smeceleapp.ui.report;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ReportViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public ReportViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("这是报表页面");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
