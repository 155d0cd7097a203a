/*
 * Drives the app under Robolectric to report a lift fault from the first tab of the 云服务 page, then
 * checks what the server received. Each test builds a fresh AppDriver before it runs and stops it
 * afterwards, so the server's records and the login state start anew for every test. chooseLift
 * opens the tab and waits until the project's lift map holds the named lift before it opens the
 * picker. It then waits until the contract number leaves its placeholder, so the lift's detail
 * fields are filled before any test reads them. Requests are checked through
 * driver.server.received, which is keyed by endpoint path.
 */
package com.dranerel.smeceleapp.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.domain.OverviewDailyErrorsItem;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class RepairReportTest {
    /**
     * Endpoint path of the repair-add request. reportsARepair expects exactly one body here, and
     * liftUnderRepairOffersItsOrder expects none.
     */
    private static final String ADD = "/api/zhdt-serve-service/v1/repair/add/repair";

    private AppDriver driver;

    @Before
    public void start() {
        driver = new AppDriver();
    }

    @After
    public void stop() {
        driver.stop();
    }

    /** Opens 故障报修 and picks the lift, whose details fill in. */
    private View chooseLift(MainActivity main, String lift) {
        View tab = ServiceTabs.open(main, 0, TabSavePersonFragment.class).getView();
        // Waits until ListEleBasicInfoDomain's id map holds the named lift, so the picker opened
        // next can offer it.
        AppDriver.waitFor("the project's lifts", () -> ListEleBasicInfoDomain.getEleMapEleId().containsKey(lift));
        tab.findViewById(R.id.choose_ele_area).performClick();
        ServiceTabs.pick(lift);
        // The contract number shows "—" until the lift's details arrive, so any other text means
        // the fields have been filled.
        AppDriver.waitFor("the lift's details", () -> !"—".equals(ServiceTabs.text(tab, R.id.contract_num)));
        return tab;
    }

    /** A repair is described and sent (an empty field is refused first); the new order is listed. */
    @Test
    public void reportsARepair() {
        MainActivity main = driver.login();
        View tab = chooseLift(main, "A座1号梯");
        // These values are the server's data for the lift chosen above.
        assertEquals("16ELW20-AAC-31", ServiceTabs.text(tab, R.id.contract_num));
        assertEquals("示例大厦物业管理有限公司", ServiceTabs.text(tab, R.id.customer_name));
        assertEquals("示例路1号", ServiceTabs.text(tab, R.id.scene_address));

        tab.findViewById(R.id.btn_repair_report).performClick();
        // The form gets spinner item 1, a description and a name but no phone. The first submit
        // must therefore be refused with the phone toast.
        RepairReportActivity report = AppDriver.next(RepairReportActivity.class);
        ((Spinner) report.findViewById(R.id.SpinnerServiceDemandFeedback)).setSelection(1);
        ((TextView) report.findViewById(R.id.activity_repair_report_text1)).setText("轿厢异响，停在3楼");
        ((TextView) report.findViewById(R.id.activity_repair_report_text2)).setText("张明");
        report.findViewById(R.id.btn_user_suggestion_submit).performClick();
        // Submitting asks for confirmation first. confirm() taps that dialog's positive button.
        ServiceTabs.confirm();
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());

        ((TextView) report.findViewById(R.id.activity_repair_report_text3)).setText("13800138000");
        report.findViewById(R.id.btn_user_suggestion_submit).performClick();
        ServiceTabs.confirm();
        // The result dialog is polled because the request completes asynchronously.
        AppDriver.waitFor("the result", () -> "您的故障报修已提交".equals(ServiceTabs.dialogMessage()));
        // A count of exactly one shows that the refused first submit never reached the server. The
        // body fixes the field order, and spinner item 1 as repairType, with eleId 20001 for the
        // chosen lift.
        assertEquals(1, driver.server.received(ADD).size());
        assertEquals("{\"repairType\":\"电梯不能运行\",\"repairDetail\":\"轿厢异响，停在3楼\",\"userName\":\"张明\",\"phone\":\"13800138000\",\"eleId\":20001}",
                driver.server.received(ADD).get(0));

        // The list shows it the next time the app opens.
        driver.launch();
        // launch starts the app again, and the new MainActivity loads the order list afresh.
        MainActivity again = AppDriver.next(MainActivity.class);
        ListView list = ServiceTabs.open(again, 0, TabSavePersonFragment.class).getView().findViewById(R.id.list_service_tab_save_person_errors);
        AppDriver.waitFor("the orders", () -> list.getChildCount() > 0);
        // Listed newest first; the seed's orders of today may be dated later in the day than now.
        String today = LocalDate.now().toString();
        int found = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            OverviewDailyErrorsItem order = (OverviewDailyErrorsItem) list.getAdapter().getItem(i);
            // Adds 1 for each row that matches lift, type and day. Asserting exactly 1 afterwards
            // also catches a duplicate order.
            found += order.getEleName().equals("A座1号梯") && order.getInfo().equals("电梯不能运行") && order.getTime().startsWith(today) ? 1 : 0;
        }
        assertEquals(1, found);
    }

    /** A lift already under repair offers its order instead of a new report. */
    @Test
    public void liftUnderRepairOffersItsOrder() {
        MainActivity main = driver.login();
        View tab = chooseLift(main, "A座2号梯");
        tab.findViewById(R.id.btn_repair_report).performClick();
        // String.valueOf turns a null message (no dialog shown yet) into "null", so startsWith
        // never throws while the test waits.
        AppDriver.waitFor("the offer", () -> String.valueOf(ServiceTabs.dialogMessage()).startsWith("您选择的电梯正在急修中"));
        // Confirming the offer opens the lift's existing order instead of the report form.
        AppDriver.tap(AppDriver.dialog(), R.id.tv_sava_dialog_confirg);
        SavePersonActivity order = AppDriver.next(SavePersonActivity.class);
        // The order's detail loads asynchronously. The personnel name appearing shows it has
        // arrived before the title is checked.
        AppDriver.waitFor("the order", () -> "李强".equals(ServiceTabs.text(order.getWindow().getDecorView(), R.id.activity_save_person_content_people)));
        assertEquals("电梯困人", ServiceTabs.text(order.getWindow().getDecorView(), R.id.activity_save_person_content_title));
        // Nothing was posted to the add endpoint, so the offer replaced the report.
        assertTrue(driver.server.received(ADD).isEmpty());
    }
}
