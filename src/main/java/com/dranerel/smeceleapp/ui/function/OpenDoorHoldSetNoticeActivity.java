/*
 * Displays a fixed notice page with its policy checkbox already ticked and a title back button
 * that closes the page. A static deviceName string, starting empty, is shared by all instances and
 * read back through getDeviceName. On destroy the static instance and context fields are cleared
 * only if they still point at this instance.
 */
package com.dranerel.smeceleapp.ui.function;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;

import androidx.appcompat.app.ActionBar;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyThemeManager;

/**
 * Notice screen. onCreate publishes the instance and its context through static fields until it is destroyed.
 */
public class OpenDoorHoldSetNoticeActivity extends BaseActivity {
    public static OpenDoorHoldSetNoticeActivity openDoorHoldSetNoticeActivity;
    /**
     * Static, so one value is shared by every instance of this screen.
     */
    public static String deviceName = "";
    public static Context mContext;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_open_hold_set_notice);

        openDoorHoldSetNoticeActivity = this;
        mContext = getBaseContext();
        ActionBar hide = getSupportActionBar();
        // Assumes the theme provides an action bar to hide.
        hide.hide();

        // Theme 0 uses the day background; any other value uses the night one.
        if(MyThemeManager.currentTheme == 0){
            findViewById(R.id.activity_lock_ele_notice).setBackground(getResources().getDrawable(R.drawable.pic_background));
        }
        else {
            findViewById(R.id.activity_lock_ele_notice).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }


        CheckBox checkBox = findViewById(R.id.policy_checkbox);
        // The checkbox is ticked every time the page is created.
        checkBox.setChecked(true);

        findViewById(R.id.activity_lock_ele_notice_page_title_area_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }

    public String getDeviceName() {
        return deviceName;
    }

    public void finish(){
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The check keeps a newer instance's registration from being wiped when an older instance
        // is destroyed after it.
        if (openDoorHoldSetNoticeActivity == this) {
            openDoorHoldSetNoticeActivity = null;
            mContext = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // System back and the title back button both end up here.
        finish();
    }
}
