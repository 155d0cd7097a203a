/*
 * Tests the status tab of A座1号梯 in two parts: the archive fields, and the live page inside a
 * WebView. PageScriptsShadow stands in for WebView so that the scripts the app hands the page are
 * recorded. The test reports the page as finished, which lets the app start its live updates. It
 * then waits until refreash scripts have carried at least two different floors and a status script
 * has come. Finally it checks the upload switch request and the high-speed data request sent for
 * the device.
 */
package com.dranerel.smeceleapp.ui.home.singleele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Tab 0 of the lift screen (状态监控): the archive and the live page of A座1号梯. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageScriptsShadow.class)
public class LiftStatusTest {
    /**
     * A new driver is built for every test and stopped after it.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    /** The archive fills in; once the page has loaded it is fed the lift's moving floor and its state, over and over. */
    @Test
    public void archiveAndLiveStatus() {
        // The script list is static, so it is cleared here; otherwise scripts from an earlier test
        // in the same run would count.
        PageScriptsShadow.scripts.clear();
        SingleELeActivity activity = LiftScreenTest.openFirstLift(driver, R.id.fast_entrance_item_2);
        // The project name is the last field awaited; the other archive fields are read after it
        // without waiting.
        AppDriver.waitFor("the archive", () -> LiftScreenTest.text(activity.findViewById(R.id.single_ele_status_archives_content_projectName)).equals("示例大厦"));
        assertEquals("20001", LiftScreenTest.text(activity.findViewById(R.id.single_ele_status_archives_content_equipmentId)));
        assertEquals("LEHY-Pro", LiftScreenTest.text(activity.findViewById(R.id.single_ele_status_archives_content_productType)));
        assertEquals("16ELW20-AAC-31", LiftScreenTest.text(activity.findViewById(R.id.single_ele_status_archives_content_productContract)));

        WebView page = activity.findViewById(R.id.single_ele_webview);
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals("file:///android_asset/lnkstudio/ele/ele-single.html", url);
        // Robolectric runs no page, so the test calls onPageFinished itself to stand for the page
        // having loaded.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);

        // The real-time upload is switched on, then the floor moves and the state comes.
        AppDriver.waitFor("the upload switched on", () -> driver.server.received("/api/zhdt-view-service/v1/iot-studio/set-ele-real-time-upload")
                .contains("{\"eleIds\":[20001],\"rtStatusEn\":1}"));
        // Distinct floors are gathered across every poll, so a move between two polls is still
        // seen.
        Set<String> floors = new HashSet<>();
        AppDriver.waitFor("the car at two floors and its state", () -> {
            for (String script : PageScriptsShadow.starting("javascript:refreash(")) {
                // The digits of the "floor" field are taken from each script.
                floors.add(script.replaceAll(".*\"floor\":\"(\\d+)\".*", "$1"));
            }
            // Two different floors show that the car moved; at least one status script must also
            // have come.
            return floors.size() >= 2 && !PageScriptsShadow.starting("javascript:status(").isEmpty();
        });
        List<String> states = PageScriptsShadow.starting("javascript:status(");
        assertEquals("javascript:status({\"deviceName\":\"DEV20001\",\"online\":true,\"state\":\"run\"})", states.get(0));
        // Takes the first refreash script recorded and checks that it names the device, carries a
        // direction and reports the door closed.
        String last = PageScriptsShadow.starting("javascript:refreash(").get(0);
        assertTrue(last, last.contains("\"deviceName\":\"DEV20001\"") && last.contains("\"direction\":\"") && last.contains("\"door\":\"close\""));
        // The high-speed data query ends with the device name taken from the lift.
        assertTrue(driver.server.received("/api/zhdt-view-service/real-time-data/highSpeedDetailData").get(0).endsWith("deviceName=DEV20001"));
    }
}
