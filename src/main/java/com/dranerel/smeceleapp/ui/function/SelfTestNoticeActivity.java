/*
 * Shows a static self-test notice page with its policy checkbox ticked on creation; the title back
 * button and system back both close it through finish.
 */
package com.dranerel.smeceleapp.ui.function;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;

import androidx.appcompat.app.ActionBar;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;

public class SelfTestNoticeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_self_test_notice);


        ActionBar hide = getSupportActionBar();
        // Assumes the theme provides an action bar to hide.
        hide.hide();

        CheckBox checkBox = findViewById(R.id.policy_checkbox);
        // Ticked each time the page is created.
        checkBox.setChecked(true);

        findViewById(R.id.activity_function_set_notice_page_title_area_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }

    public void finish(){
        super.finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
