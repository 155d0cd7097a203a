/*
 * Signs all of a project's unsigned repair orders at once. The test opens the unsigned list from
 * the first tab of 云服务 and ticks both orders through Signing. It then adds a signature, gives five
 * stars and picks a label before it submits. An OssServer runs for each test and holds the saved
 * signature image, and it is stopped before the driver. After the submit, the test reopens the
 * unsigned list and expects it to be empty, with its no-orders note showing.
 */
package com.dranerel.smeceleapp.ui.service;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stub.oss.OssServer;

@RunWith(RobolectricTestRunner.class)
public class SignRepairOrdersTest {
    private AppDriver driver;
    private OssServer oss;

    @Before
    public void start() {
        driver = new AppDriver();
        // startOss also points MyApplication.ossEndpoint at the new server, so uploads go there.
        oss = Signing.startOss();
    }

    @After
    public void stop() {
        oss.stop();
        driver.stop();
    }

    /** The unsigned repair orders are ticked and signed at once; they leave the unsigned list. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the signing screen shows the signature only if its bytes were kept
    public void signsSeveralOrdersAtOnce() {
        MainActivity main = driver.login();
        View tab = ServiceTabs.open(main, 0, TabSavePersonFragment.class).getView();
        tab.findViewById(R.id.signature_saveperson_item).performClick();
        // 2 is the expected number of orders. tickAllAndGoOn waits for exactly that many rows
        // before it ticks them.
        SignatureActivity signing = Signing.tickAllAndGoOn(AppDriver.next(UnSignatureListsSavePersonActivity.class), 2);
        View screen = signing.getWindow().getDecorView();
        assertEquals("示例大厦", ServiceTabs.text(screen, R.id.project_name));
        // The project number field shows how many orders were ticked.
        assertEquals("2", ServiceTabs.text(screen, R.id.project_number));

        Signing.addSignature(signing);
        Signing.rate(signing, R.id.ratingBar1, 5);
        // Five stars bring up the 非常满意 label.
        assertEquals("非常满意", ServiceTabs.text(screen, R.id.ratingBar1_text));
        ServiceTabs.tapText(signing.findViewById(R.id.labels), "服务过程规范");
        signing.findViewById(R.id.signature_submit).performClick();
        AppDriver.waitFor("the answer", () -> "签名成功".equals(ShadowToast.getTextOfLatestToast()));
        // feedback is the chosen label followed by a space. workOrderIds are strings, while
        // projectId and customerEvaluation are numbers.
        assertEquals("{\"customerFeedbackIsTrapped\":\"false\",\"customerEvaluation\":5,\"feedback\":\"服务过程规范 \",\"projectId\":1001,\"workOrderIds\":[\"7002\",\"7003\"]}",
                driver.server.received("/api/zhdt-serve-service/v1/repair/auth/upload-signature").get(0));

        // Going back returns to the tab, whose signature entry opens the list afresh.
        signing.onBackPressed();
        tab.findViewById(R.id.signature_saveperson_item).performClick();
        UnSignatureListsSavePersonActivity again = AppDriver.next(UnSignatureListsSavePersonActivity.class);
        ListView unsigned = again.findViewById(R.id.unsignature_list);
        // An adapter being set means the reload has finished. A count of 0 then shows that both
        // orders have left the list.
        AppDriver.waitFor("the unsigned orders", () -> unsigned.getAdapter() != null);
        assertEquals(0, unsigned.getAdapter().getCount());
        assertEquals(View.VISIBLE, again.findViewById(R.id.no_unsignature_list_info).getVisibility());
    }
}
