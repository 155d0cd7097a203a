package com.dranerel.smeceleapp.ui.service;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.ui.userset.UserSignatureActivity;

import org.robolectric.shadows.ShadowToast;

import stub.oss.OssServer;

/** The signing screen's steps: ticking the unsigned orders, adding the user's signature, rating. */
final class Signing {
    private Signing() {
    }

    /** Starts the OSS stand-in the user's signature is kept in. */
    static OssServer startOss() {
        OssServer oss = OssServer.start(0);
        MyApplication.ossEndpoint = oss.url();
        return oss;
    }

    /** Waits for the unsigned orders, ticks them all and goes on to the signing screen. */
    static SignatureActivity tickAllAndGoOn(Activity unsigned, int count) {
        ListView list = unsigned.findViewById(R.id.unsignature_list);
        AppDriver.waitFor("the unsigned orders", () -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).findViewById(R.id.check_box).performClick();
        }
        AppDriver.waitFor("the count", () -> (count + "项").equals(ServiceTabs.text(unsigned.getWindow().getDecorView(), R.id.has_checked_text)));
        unsigned.findViewById(R.id.bt_next_step).performClick();
        return AppDriver.next(SignatureActivity.class);
    }

    /** The user has no signature yet: draws one on the signature screen and saves it, then comes back. */
    static void addSignature(SignatureActivity screen) {
        screen.findViewById(R.id.signature_area).performClick();
        UserSignatureActivity signature = AppDriver.next(UserSignatureActivity.class);
        View pad = signature.findViewById(R.id.sv_main_activity);
        AppDriver.waitFor("the pad", () -> pad.getVisibility() == View.VISIBLE);
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 90, 30, 0));
        signature.findViewById(R.id.bt_save_main_activity).performClick();
        AppDriver.waitFor("the saved signature", () -> "保存电子签名成功！".equals(ShadowToast.getTextOfLatestToast()));
        signature.onBackPressed();
        AppDriver.waitFor("the signature on the signing screen",
                () -> screen.findViewById(R.id.my_signature).getVisibility() == View.VISIBLE);
    }

    /** Gives the rating bar this many stars, as a tap on the star does. */
    static void rate(SignatureActivity screen, int id, int stars) {
        RatingBar bar = screen.findViewById(id);
        bar.setRating(stars);
    }
}
