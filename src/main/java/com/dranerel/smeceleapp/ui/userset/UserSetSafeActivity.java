/*
 * Security settings screen: sets the day or night background from MyThemeManager.currentTheme,
 * closes on the back icon, and opens UserSetSafeDestoryAccountActivity with a left slide animation
 * when the destroy-account button is tapped. The static mContext and userSetSafeActivity are set
 * in onCreate and cleared in onDestroy.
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

public class UserSetSafeActivity  extends BaseActivity {

    /**
     * Base context of the latest instance, cleared together with userSetSafeActivity.
     */
    public static Context mContext;
    private ImageView activity_user_set_safe_back;
    /**
     * Points at the latest instance created. Set in onCreate and cleared in onDestroy.
     */
    public static UserSetSafeActivity userSetSafeActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_user_set_safe);
        userSetSafeActivity = this;
        //初始化页面资源
        mContext = this.getBaseContext();
        //隐藏顶部标题栏
        getSupportActionBar().hide();

        //初始化背景
        if (MyThemeManager.currentTheme==0){
            findViewById(R.id.activity_user_set_safe).setBackground(
                    getResources().getDrawable(R.drawable.pic_background));

        } else {

            findViewById(R.id.activity_user_set_safe).setBackground(
                    getResources().getDrawable(R.drawable.pic_background_night));
        }
        //返回按钮逻辑
        activity_user_set_safe_back = (ImageView)findViewById(R.id.activity_user_set_safe_back);
        activity_user_set_safe_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //注销账号
        findViewById(R.id.btn_destory_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //销毁账号 进入下一个界面
                Intent intentPush= new Intent(UserSetSafeActivity.this, UserSetSafeDestoryAccountActivity.class);
                // overridePendingTransition is called right after startActivity so the slide
                // applies to this transition.
                startActivity(intentPush);
                //加载动画效果
                UserSetSafeActivity.this.overridePendingTransition(R.anim.enter_anim_left,R.anim.exit_anim_left);

            }
        });

    }
    //重写返回
    public void onBackPressed(){

        // Back goes straight to finish, which only delegates to the superclass.
        finish();

    }

    @Override
    public void finish() {

        super.finish();

    }

    @Override
    protected void onDestroy() {
        // The statics are cleared only if they still point at this instance, so destroying an
        // older instance after a newer one was created keeps the newer references.
        if (userSetSafeActivity == this) {
            userSetSafeActivity = null;
            mContext = null;
        }
        super.onDestroy();
    }



}
