/*
 * Account-destruction intro screen opened from UserSetSafeActivity: sets the day or night
 * background from MyThemeManager.currentTheme, closes on the back icon, and opens
 * UserSetSafeDestoryAccountMessageActivity with a left slide animation when its button is tapped.
 * The static mContext and userSetSafeDestoryAccountActivity are assigned in onCreate and released
 * in onDestroy.
 */
package com.dranerel.smeceleapp.ui.userset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyThemeManager;

public class UserSetSafeDestoryAccountActivity extends BaseActivity {

    /**
     * Base context of the most recently created instance, released in onDestroy along with
     * userSetSafeDestoryAccountActivity.
     */
    public static Context mContext;
    private ImageView activity_user_set_safe_destory_account_back;
    /**
     * Holds the latest instance created. Set in onCreate and cleared in onDestroy.
     */
    public static UserSetSafeDestoryAccountActivity userSetSafeDestoryAccountActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_user_set_safe_destory_account);
        // Assigned right after setContentView; creating a newer instance overwrites it.
        userSetSafeDestoryAccountActivity = this;
        //初始化页面资源
        mContext = this.getBaseContext();
        //隐藏顶部标题栏
        getSupportActionBar().hide();

        //初始化背景
        if (MyThemeManager.currentTheme==0){
            findViewById(R.id.activity_user_set_safedestory_account).setBackground(
                    getResources().getDrawable(R.drawable.pic_background));

        } else {

            findViewById(R.id.activity_user_set_safedestory_account).setBackground(
                    getResources().getDrawable(R.drawable.pic_background_night));
        }
        //返回按钮逻辑
        activity_user_set_safe_destory_account_back = (ImageView)findViewById(R.id.activity_user_set_safe_destory_account_back);
        activity_user_set_safe_destory_account_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //注销账号-点击后进入 注销账号界面
        findViewById(R.id.btn_destory_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen does not finish after starting the message screen, so it stays on
                // the back stack beneath it.
                Intent intentPush= new Intent(UserSetSafeDestoryAccountActivity.this, UserSetSafeDestoryAccountMessageActivity.class);
                startActivity(intentPush);
                //加载动画效果
                UserSetSafeDestoryAccountActivity.this.overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);

            }
        });

    }
    //重写返回
    public void onBackPressed(){
        finish();

    }

    @Override
    public void finish() {
        super.finish();

    }

    @Override
    protected void onDestroy() {
        // The identity check stops an older instance's onDestroy from clearing statics that a
        // newer instance has set.
        if (userSetSafeDestoryAccountActivity == this) {
            userSetSafeDestoryAccountActivity = null;
            mContext = null;
        }
        super.onDestroy();
    }

}
