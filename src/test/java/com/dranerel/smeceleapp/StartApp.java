package com.dranerel.smeceleapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stub.backend.BackendServer;

/**
 * The README's start command (not part of the test run): starts the back-end stand-in on the port
 * the setting app_url_address names, opens the app from its launcher under Robolectric, and writes
 * what the screen shows to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer server = BackendServer.start(Uri.parse(MyApplication.appUrlAddress).getPort());
        try {
            // The dialogs ignore a show within 500 ms of boot; the emulated clock starts at 100 ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
            Thread.sleep(1000); // the version check answers from the back end
            shadowOf(Looper.getMainLooper()).idle();

            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
            }
            File png = new File("target/screen.png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("The screen: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
