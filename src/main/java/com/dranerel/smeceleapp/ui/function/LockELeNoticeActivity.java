/*
 * Shows a notice screen with a background chosen from MyThemeManager.currentTheme, a policy
 * checkbox ticked on open, and a back button that finishes it. Static fields expose the current
 * instance and its base context, and onDestroy clears each only while it still belongs to this
 * instance.
 */
package com.dranerel.smeceleapp.ui.function;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyThemeManager;

public class LockELeNoticeActivity extends BaseActivity {
    public static Context mContext;
    public static LockELeNoticeActivity lockELeFloorActivity;
    /**
     * Returned by getDeviceName; nothing in this class assigns it beyond its empty default.
     */
    public static String deviceName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_ele_notice);
        LockELeNoticeActivity.lockELeFloorActivity = this;
        mContext = getBaseContext();
        getSupportActionBar().hide();
        if(MyThemeManager.currentTheme == 0){
            Drawable drawable = getResources().getDrawable(R.drawable.pic_background);
            findViewById(R.id.activity_lock_ele_notice).setBackground(drawable);
        }else{
            Drawable drawable = getResources().getDrawable(R.drawable.pic_background_night);
            findViewById(R.id.activity_lock_ele_notice).setBackground(drawable);
        }

        //顶部按钮
        findViewById(R.id.activity_lock_ele_notice_page_title_area_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ((CheckBox)findViewById(R.id.policy_checkbox)).setChecked(true);

    }

    public String getDeviceName()
    {
        return deviceName;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (lockELeFloorActivity == this) {
            lockELeFloorActivity = null;
        }
        // Compared by reference so that an older instance being destroyed does not clear a newer
        // instance's context.
        if (mContext == getBaseContext()) {
            mContext = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
