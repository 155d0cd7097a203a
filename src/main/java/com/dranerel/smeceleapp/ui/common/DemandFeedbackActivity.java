package com.dranerel.smeceleapp.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.databinding.ActivityDemandFeedbackBinding;

/**
 * The demand feedback form as a screen of its own, opened by the "开通"/"反馈" button of
 * FunctionSetNoPermissionDialog and by the video tab's "申请开通" (extra "page" =
 * "video_requireback"). The form itself is DemandFeedbackForm; PictureFullActivity's delete comes
 * back as "deletePictureDemandFeedbackActivity".
 */
public class DemandFeedbackActivity extends BaseActivity {

    private ActivityDemandFeedbackBinding binding;
    private DemandFeedbackForm form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDemandFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();

        if (MyThemeManager.currentTheme == 0) {
            binding.activityDemandFeedback.setBackground(getResources().getDrawable(R.drawable.pic_background));
        } else {
            binding.activityDemandFeedback.setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        binding.activityDemandFeedbackBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The submit is recorded on the page it was asked from: the video tab, or 需求建议.
        String buriedPoint = "video_requireback".equals(getIntent().getStringExtra("page")) ? "video_requireback_submit" : "reqadvice_submit";

        form = new DemandFeedbackForm(this, null, "DemandFeedbackActivity", buriedPoint,
                binding.SpinnerServiceDemandFeedback, binding.gridView1, binding.fragmentServiceTabDemandFeedbackSubmit,
                binding.serviceTabDemandFeedbackText1, binding.serviceTabDemandFeedbackText2,
                binding.serviceTabDemandFeedbackText3, binding.serviceTabDemandFeedbackText4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        form.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        form.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
