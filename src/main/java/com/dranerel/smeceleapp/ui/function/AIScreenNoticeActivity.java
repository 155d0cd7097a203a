/*
 * Displays a notice page with a themed background, a policy checkbox that starts checked, and a
 * back arrow that finishes the activity just like the system back key.
 */
package com.dranerel.smeceleapp.ui.function;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyThemeManager;

public class AIScreenNoticeActivity extends BaseActivity {
    /**
     * Static fields point at the most recently created instance and its base context until it is destroyed.
     */
    public static AIScreenNoticeActivity openDoorHoldSetNoticeActivity;
    public static Context mContext;

    /**
     * Shared across instances and empty by default; getDeviceName returns this static value
     * whichever instance it is called on.
     */
    public static String deviceName = "";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ai_screen_notice);

        AIScreenNoticeActivity.openDoorHoldSetNoticeActivity = this;
        mContext = getBaseContext();

        getSupportActionBar().hide();

        // Theme 0 gives the day background; any other value gives the night one.
        if(MyThemeManager.currentTheme == 0){
            AIScreenNoticeActivity.this.findViewById(R.id.activity_lock_ele_notice).setBackground(getResources().getDrawable(R.drawable.pic_background));
        }else{
            AIScreenNoticeActivity.this.findViewById(R.id.activity_lock_ele_notice).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        CheckBox checkBox = (CheckBox)findViewById(R.id.policy_checkbox);

        // Forced to checked each time the page is created.
        checkBox.setChecked(true);

        findViewById(R.id.activity_lock_ele_notice_page_title_area_back).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public String getDeviceName(){
        return deviceName;
    }

    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Clears the static references only when they still name this instance, so destroying an
        // older page cannot wipe a newer page's references.
        if (openDoorHoldSetNoticeActivity == this) {
            openDoorHoldSetNoticeActivity = null;
            mContext = null;
        }
        super.onDestroy();
    }

    public void onBackPressed() {
        finish();
    }
}
