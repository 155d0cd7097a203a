/*
 * Shows a PDF report for one work order from the app's cache directory. The id arrives in the
 * "file_name" intent extra and is turned into the path <cacheDir>/report_workOrderNo_<id>.pdf. If
 * that file exists it is loaded into the PDF view; otherwise the view stays empty and no message
 * is shown. The title-bar back button and the system back key both just finish the activity.
 */
package com.dranerel.smeceleapp.ui.service;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.databinding.ActivityMaintanceReportPageNewBinding;

import java.io.File;

public class MaintanceReportPageNewActivity extends BaseActivity {

    public static MaintanceReportPageNewActivity maintanceReportPageNewActivity;
    public static Context mContext;

    private ActivityMaintanceReportPageNewBinding binding;

    private String url = "";

    private PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMaintanceReportPageNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = getBaseContext();
        getSupportActionBar().hide();

        // The extra holds only the id, not a full file name; if it is absent, getStringExtra
        // returns null and the path ends in report_workOrderNo_null.pdf.
        String id = getIntent().getStringExtra("file_name");

        pdfView=binding.pdfView;
        pdfView.setMinZoom(1);// 最小放大倍数
        pdfView.setMidZoom(3);// 中等放大倍数
        pdfView.setMaxZoom(5);// 最大放大倍数

        String file_name = MyApplication.getAppContext().getCacheDir().getAbsolutePath()+ "/report_workOrderNo_" + id + ".pdf";
        File file = new File(file_name);
        // Loading is skipped for a missing file and nothing fetches it here, so the report must
        // already be in the cache.
        if (file.exists()) {
            pdfView.fromFile(file)
                    .defaultPage(0) //设置默认显示第1页
                    .enableSwipe(true) // 允许滑动
                    .spacing(0) //设置页面间的间距，以dp为单位
                    .fitEachPage(true)//是合适页面缩放保持比例
                    .pageSnap(false)// 设置直接跳转到下一个与按下键捕捉的确切页面的页面
                    .autoSpacing(false) // 设置每页的新视图大小
                    .enableDoubletap(true)
                    .load();
        }

        //返回
        binding.activityMaintanceReportPageTitleAreaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }



    @Override
    public void finish() {
        url = "";
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
