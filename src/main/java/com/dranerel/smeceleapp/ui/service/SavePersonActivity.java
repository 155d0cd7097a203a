/*
 * Shows one work order passed in through the intent: it fills the header texts, then, on a thread
 * pool, requests the order detail, the staff location points and, when needed, the order's history
 * data. Each network callback parses the JSON envelope and posts a Message to MyHandler, which
 * runs on the main thread and updates the status steps, the feedback and signature buttons, the
 * map markers and the history video button. The feedback dialog sends the entered text to the
 * repair feedback endpoint and reports the outcome through the same handler. The map view's
 * lifecycle calls are forwarded from the activity's own, and two static fields point at the newest
 * live instance.
 */
package com.dranerel.smeceleapp.ui.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyFragementTabManagerSingleEle;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.domain.OverviewDailyErrorsItem;
import com.dranerel.smeceleapp.eledomain.HistoryOrderDTO;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.MapMarkerDomain;
import com.dranerel.smeceleapp.eledomain.RepairInfoFeedbcakDomain;
import com.dranerel.smeceleapp.eledomain.WorkOrderIdDetail;
import com.dranerel.smeceleapp.eledomain.WorkOrderIdMapPoints;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.ui.common.HistoryVideoActivity;
import com.dranerel.smeceleapp.ui.home.singleele.AlarmworkOrderItemActivity;
import com.dranerel.smeceleapp.ui.home.singleele.SingleELeActivity;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SavePersonActivity extends BaseActivity {

    /**
     * Base context of the newest instance; cleared in onDestroy only by the instance that set it.
     */
    public static Context mContext;

    /**
     * Taken from the intent item before any request starts; it is placed in every request URL and
     * in the feedback body.
     */
    private Integer workOrderId;
    /**
     * Status text from the detail response, compared by substring in refreshPage to choose how
     * many progress steps light up.
     */
    private String status = "";
    /**
     * Created on the main thread in onCreate, only when an item was passed; network callbacks post
     * here instead of touching views from their own threads.
     */
    private Handler myHandler;

    private ImageView btn_save_person_page_title_area_back;

    public static SavePersonActivity savePersonActivity;

    //地图相关
    MapView mMapView = null;
    /**
     * Map controller taken from mMapView once the view's onCreate has run; markers and camera
     * moves in refreshMap go through it.
     */
    AMap aMap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_person);

        // These static fields are overwritten by each new instance, so they point to the most
        // recent page created until it is destroyed.
        savePersonActivity = this;
        mContext = getBaseContext();

        // Hides the action bar; the layout has its own title area with a back button.
        getSupportActionBar().hide();
        // Theme 0 gets the day background and any other value gets the night one.
        if (MyThemeManager.currentTheme == 0) {
            findViewById(R.id.activity_save_person).setBackground(getResources().getDrawable(R.drawable.pic_background));
        } else {
            findViewById(R.id.activity_save_person).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        btn_save_person_page_title_area_back = findViewById(R.id.save_person_page_title_area_back);
        btn_save_person_page_title_area_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back in the title area takes the same path as the system back key, which simply
                // finishes.
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        // May be null; then no request is made, the handler is never created, and the buttons
        // below open their screens without item extras.
        OverviewDailyErrorsItem data = (OverviewDailyErrorsItem) intent.getSerializableExtra("data");
        String page = intent.getStringExtra("page");


        findViewById(R.id.btn_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SavePersonActivity.this, SingleELeActivity.class);
                if (data != null) {
                    // Looks up the element's basic info in the static map keyed by element id. If
                    // the item reports a camera, the single-element screen's static tab index is
                    // set to 1 before launch, otherwise to 0.
                    intent.putExtra("data", ListEleBasicInfoDomain.getEleMapEleIdLocalName().get(data.getEleId()));
                    // getCamera returns a Boolean, so it is checked for null before unboxing; null
                    // is handled like false.
                    if (data.getCamera() != null && data.getCamera() == true) {
                        MyFragementTabManagerSingleEle.currentView = 1;
                    } else {
                        MyFragementTabManagerSingleEle.currentView = 0;
                    }
                }
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);

                // Records a usage event for this button with an empty payload.
                BuriedPointCollection.setBuriedPointS("emergesheet_button_view", "");
            }
        });
        findViewById(R.id.btn_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SavePersonActivity.this, AlarmworkOrderItemActivity.class);
                if (data != null) {
                    Bundle bundle = new Bundle();
                    // The whole item is passed as a Serializable in a Bundle, and its element id
                    // and work order id are also added as separate extras.
                    bundle.putSerializable("data", data);
                    intent.putExtras(bundle);

                    intent.putExtra("eleId", data.getEleId());

                    intent.putExtra("workOrderId", data.getWorkOrderId());
                }
                // Always set, even without an item, so the details screen can tell which page
                // opened it.
                intent.putExtra("page", "SavePersonActivity");
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);

                BuriedPointCollection.setBuriedPointS("emergesheet_button_detail", "");
            }
        });

        if (data != null) {
            ((TextView) findViewById(R.id.activity_save_person_content_title)).setText(data.getInfo() == null ? "" : data.getInfo());
            ((TextView) findViewById(R.id.activity_save_person_content_time)).setText(data.getTime() == null ? "" : data.getTime());
            ((TextView) findViewById(R.id.activity_save_person_content_position)).setText(data.getPosition() == null ? "" : data.getPosition());
            // Must be set before either runnable is queued below, since they read this field when
            // building their URLs.
            workOrderId = data.getWorkOrderId();

            // myHandler is created on this thread, so the network callbacks post to it and never
            // touch views directly. It is only created when data is present, before either request.
            myHandler = new MyHandler();

            //有人被困page页也利用该页面，那个页面不显示回顾
            if (page != null && page.equals("TabSavePersonFragment")) {
                // INVISIBLE rather than GONE, so the button's space in the layout is kept.
                findViewById(R.id.btn_history_video).setVisibility(View.INVISIBLE);
            } else {
                // A known hasVideo value is used directly: true enables the button with the item's
                // uuid, and false leaves it as the layout defines it. Only a null value triggers
                // the extra history request through MyRunable2, whose reply (message 9) may enable
                // the button later.
                if (data.getHasVideo() != null) {
                    if (data.getHasVideo()) {
                        ((TextView) findViewById(R.id.btn_history_video_text)).setTextColor(Color.parseColor("#108EE9"));
                        findViewById(R.id.btn_history_video).setBackground(getResources().getDrawable(R.drawable.container_background_border_blue));
                        findViewById(R.id.btn_history_video).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(SavePersonActivity.this, HistoryVideoActivity.class);
                                intent.putExtra("data", data.getUuid());
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                            }
                        });
                    }
                } else {
                    // Besides the history data, MyRunable2 also requests the location points, so
                    // in this branch refreshMap may run twice.
                    ThreadPoolUtils.execute(new MyRunable2());
                }
            }
            // Always queued when an item exists: it loads the detail (message 2) and the location
            // points (message 4).
            ThreadPoolUtils.execute(new MyRunable());
        }

        //地图初始化
        mMapView = findViewById(R.id.map);
        // The map view must receive onCreate with the saved state before getMap is called.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // Stays hidden until refreshMap has at least one valid point to show.
        mMapView.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread via message 2. It fills the staff and phone fields, stores the
     * status, turns the feedback button on (blue text) and the signature button off (gray, no
     * listener), and then lights the progress steps by status. The checks run in order and stop at
     * the first match: "已完成" lights all four steps and turns feedback off; "待签名" lights three and
     * turns signature on; "急修中" lights two; "接单" lights one. For example, status "急修中" gives steps
     * 1 and 2 in blue and feedback stays usable. Any other text leaves the steps as they are.
     */
    private void refreshPage(com.dranerel.smeceleapp.eledomain.WorkOrderIdDetail workOrderIdDetail) {
        ((TextView) findViewById(R.id.activity_save_person_content_people)).setText(workOrderIdDetail.getJXPersonnel());
        ((TextView) findViewById(R.id.activity_save_person_content_phone)).setText(workOrderIdDetail.getContactPhone());

        status = workOrderIdDetail.getStatus();

        ImageView imageView1 = findViewById(R.id.workOrderIdDetail_status_1_img);
        ImageView imageView2 = findViewById(R.id.workOrderIdDetail_status_2_img);
        ImageView imageView3 = findViewById(R.id.workOrderIdDetail_status_3_img);
        ImageView imageView4 = findViewById(R.id.workOrderIdDetail_status_4_img);

        TextView textView1 = findViewById(R.id.workOrderIdDetail_status_1_text);
        TextView textView2 = findViewById(R.id.workOrderIdDetail_status_2_text);
        TextView textView3 = findViewById(R.id.workOrderIdDetail_status_3_text);
        TextView textView4 = findViewById(R.id.workOrderIdDetail_status_4_text);

        TextView repairInfoFeedbcak = findViewById(R.id.btn_feedback_text);
        repairInfoFeedbcak.setTextColor(Color.parseColor("#108EE9"));
        findViewById(R.id.btn_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is a shared instance; its confirm handler reads the typed text, and
                // the create call with this activity shows it.
                RepairFeedBackDialog.getInstace()
                        .sure("确认").cancle("取消").setOnTipItemClickListener(new RepairFeedBackDialog.OnTipItemClickListener() {
                    @Override
                    public void sureClick() {
                        String s = RepairFeedBackDialog.getInstace().getInfo();

                        // The body holds the typed detail text and the current workOrderId. Before
                        // posting, the same JSON is recorded as the payload of a usage event.
                        String url = MyApplication.appUrlAddress + "/api/zhdt-serve-service/v1/repair/feedback";
                        RepairInfoFeedbcakDomain domain = new RepairInfoFeedbcakDomain();
                        domain.setDetail(s);
                        domain.setWorkOrderId(workOrderId);
                        String json = GsonManager.getInstance().toJson(domain);

                        BuriedPointCollection.setBuriedPointS("emergesheet_feedback", json);

                        OkHttpUtil.getInstance().doPostJson(url, json, new MyCallBack() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                Log.e("TAG", "  HTTPS:onFailure");
                                Message message = new Message();
                                message.what = 3;
                                myHandler.sendMessage(message);
                                super.onFailure(call, e);
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                Log.e("TAG", "HTTPS:onResponse");
                                // The body stream can be read only once, so the text is kept in
                                // res and parsed from there.
                                String res = response.body().string();

                                try {
                                    JSONObject jsonObject = null;
                                    try {
                                        jsonObject = new JSONObject(res);
                                    } catch (Exception e) {
                                        Message message = new Message();
                                        message.what = 3;
                                        myHandler.sendMessage(message);
                                        return;
                                    }

                                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                                    // getString throws JSONException when a key is missing; that
                                    // is caught at the outer catch, only printed, and no toast
                                    // appears.
                                    httpRecordDomain.setCode(jsonObject.getString("code"));
                                    httpRecordDomain.setMessage(jsonObject.getString("message"));

                                    // Result codes: "2000" posts message 5 with the server message
                                    // as a toast, "4005" logs out, "4010" refreshes the token, and
                                    // any other code posts message 3 with the server message.
                                    if (httpRecordDomain.getCode().equals("2000")) {
                                        try {
                                            // total is optional; a missing or non-integer value is
                                            // stored as null instead of failing the parse.
                                            httpRecordDomain.setTotal(jsonObject.getInt("total"));
                                        } catch (Exception e) {
                                            httpRecordDomain.setTotal(null);
                                        }

                                        httpRecordDomain.setData(jsonObject.getString("data"));
                                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                                        System.out.println(httpRecordDomain.getMessage());

                                        Message message = new Message();
                                        message.what = 5;
                                        message.obj = httpRecordDomain.getMessage();
                                        myHandler.sendMessage(message);
                                    } else if (httpRecordDomain.getCode().equals("4005")) {
                                        MainActivity.logout();
                                    } else if (httpRecordDomain.getCode().equals("4010")) {
                                        MainActivity.refreashToken();
                                    } else {
                                        Message message = new Message();
                                        message.what = 3;
                                        message.obj = httpRecordDomain.getMessage();
                                        myHandler.sendMessage(message);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    @Override
                    public void cancleClick() {

                    }
                }).create(SavePersonActivity.this);
            }
        });

        // The signature button starts disabled on every refresh; only the "待签名" branch below turns
        // it back on.
        TextView signatureText = findViewById(R.id.btn_signature_text);
        signatureText.setTextColor(Color.parseColor("#FFFFFF"));
        findViewById(R.id.btn_signature).setBackground(getResources().getDrawable(R.drawable.container_background_light_gray));
        findViewById(R.id.btn_signature).setOnClickListener(null);

        if (status.contains("已完成")) {
            // Each image is cleared to no drawable before the new step icon is set.
            imageView1.setImageResource(0);
            imageView2.setImageResource(0);
            imageView3.setImageResource(0);
            imageView4.setImageResource(0);

            imageView1.setImageResource(R.drawable.ic_save_person_start);
            imageView2.setImageResource(R.drawable.ic_save_person_in_fix_on);
            imageView3.setImageResource(R.drawable.ic_save_person_finished);
            imageView4.setImageResource(R.drawable.ic_save_person_signature_on);

            textView1.setTextColor(Color.parseColor("#007CF9"));
            textView2.setTextColor(Color.parseColor("#007CF9"));
            textView3.setTextColor(Color.parseColor("#007CF9"));
            textView4.setTextColor(Color.parseColor("#007CF9"));

            repairInfoFeedbcak.setTextColor(Color.parseColor("#FFFFFF"));
            findViewById(R.id.btn_feedback).setBackground(getResources().getDrawable(R.drawable.container_background_light_gray));
            findViewById(R.id.btn_feedback).setOnClickListener(null);
        } else if (status.contains("待签名")) {
            imageView1.setImageResource(0);
            imageView2.setImageResource(0);
            imageView3.setImageResource(0);

            imageView1.setImageResource(R.drawable.ic_save_person_start);
            imageView2.setImageResource(R.drawable.ic_save_person_in_fix_on);
            imageView3.setImageResource(R.drawable.ic_save_person_finished);

            textView1.setTextColor(Color.parseColor("#007CF9"));
            textView2.setTextColor(Color.parseColor("#007CF9"));
            textView3.setTextColor(Color.parseColor("#007CF9"));

            signatureText.setTextColor(Color.parseColor("#108EE9"));
            findViewById(R.id.btn_signature).setBackground(getResources().getDrawable(R.drawable.container_background_border_blue));
            findViewById(R.id.btn_signature).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Signing is done on the details screen, so this button just clicks the
                    // details button with its extras.
                    findViewById(R.id.btn_details).performClick();
                }
            });
        } else if (status.contains("急修中")) {
            imageView1.setImageResource(0);
            imageView2.setImageResource(0);

            imageView1.setImageResource(R.drawable.ic_save_person_start);
            imageView2.setImageResource(R.drawable.ic_save_person_in_fix_on);

            textView1.setTextColor(Color.parseColor("#007CF9"));
            textView2.setTextColor(Color.parseColor("#007CF9"));
        } else if (status.contains("接单")) {
            imageView1.setImageResource(0);

            imageView1.setImageResource(R.drawable.ic_save_person_start);

            textView1.setTextColor(Color.parseColor("#007CF9"));
        }
    }

    /**
     * Runs via message 4. It collects up to two points, departure then arrival; a point counts
     * only when its latitude is non-null and non-zero, and longitude is not checked. With no point
     * it returns early and the map stays hidden. Otherwise it adds one marker per point, centers
     * the camera and shows the map.
     */
    private void refreshMap(WorkOrderIdMapPoints workOrderIdMapPoints) {
        List<LatLng> list = new ArrayList<>();
        List<MapMarkerDomain> markerDomains = new ArrayList<>();
        //出发
        if (workOrderIdMapPoints.getDepartLatitude() != null && workOrderIdMapPoints.getDepartLatitude() != 0) {
            LatLng point = new LatLng(workOrderIdMapPoints.getDepartLatitude(), workOrderIdMapPoints.getDepartLongitude());
            list.add(point);

            MapMarkerDomain mapMarkerDomain = new MapMarkerDomain();
            mapMarkerDomain.setLatLng(point);
            mapMarkerDomain.setTitle("出发");
            markerDomains.add(mapMarkerDomain);
        }

        //到达
        if (workOrderIdMapPoints.getOnsiteLatitude() != null && workOrderIdMapPoints.getOnsiteLatitude() != 0) {
            LatLng point = new LatLng(workOrderIdMapPoints.getOnsiteLatitude(), workOrderIdMapPoints.getOnsiteLongitude());
            list.add(point);

            MapMarkerDomain mapMarkerDomain = new MapMarkerDomain();
            mapMarkerDomain.setLatLng(point);
            mapMarkerDomain.setTitle("到达");
            markerDomains.add(mapMarkerDomain);
        }

        if (list.size() == 0) {
            return;
        }

        LatLng centerMark = null;

        // With two points the camera centers on the one with the greater latitude, the first on a
        // tie. For example, a departure at latitude 31.2 and an arrival at 31.5 centers on the
        // arrival. A single point is used as it is.
        if (list.size() == 2) {
            if (list.get(0).latitude >= list.get(1).latitude) {
                centerMark = new LatLng(list.get(0).latitude, list.get(0).longitude);
            } else {
                centerMark = new LatLng(list.get(1).latitude, list.get(1).longitude);
            }
        } else if (list.size() == 1) {
            centerMark = new LatLng(list.get(0).latitude, list.get(0).longitude);
        }

        addMarkersToMap(markerDomains);

        if (centerMark != null) {
            // Zoom 15, with tilt and bearing 0.
            CameraPosition cameraPosition = new CameraPosition(centerMark, 15, 0, 0);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
            aMap.moveCamera(cameraUpdate);
        }

        mMapView.setVisibility(View.VISIBLE);
    }

    /**
     * Queued only when the item's hasVideo is null. It makes two independent GETs whose callbacks
     * can arrive in either order: the full order data, which yields the history object for message
     * 9, and the location points for message 4.
     */
    private class MyRunable2 implements Runnable {
        @Override
        public void run() {
            String url2 = MyApplication.appUrlAddress + "/api/zhdt-care-service/v1/trappedOrder/get-order-all-data?workOrderId=" + String.valueOf(workOrderId) + "&projectId=" + MyApplication.projectId;
            OkHttpUtil.getInstance().doGet(url2, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");

                    String res222 = response.body().string();

                    try {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(res222);
                        } catch (Exception e) {
                            // An unparseable body, or a non-object data field below, is dropped
                            // silently, with no message and no toast.
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));

                        if (httpRecordDomain.getCode().equals("2000")) {
                            httpRecordDomain.setMessage(jsonObject.getString("message"));

                            try {
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }

                            httpRecordDomain.setData(jsonObject.getString("data"));

                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                            System.out.println(httpRecordDomain.getData());

                            JSONObject jsonObject2 = null;
                            try {
                                jsonObject2 = new JSONObject(httpRecordDomain.getData());
                            } catch (Exception e) {
                                return;
                            }

                            // These values are discarded, but getString throws when a key is
                            // absent, so a reply missing any of the four keys stops before message
                            // 9 is sent.
                            jsonObject2.getString("orderDataTrappedOrderVo");
                            jsonObject2.getString("orderDataTrappedOrderDetailVo");
                            jsonObject2.getString("orderDataPersonnelLocationLogVo");
                            String historyOrderDTO = jsonObject2.getString("historyOrderDTO");

                            // Gson maps the nested historyOrderDTO JSON text onto HistoryOrderDTO;
                            // the result goes to the handler as message 9.
                            HistoryOrderDTO data = GsonManager.getInstance().fromJson(historyOrderDTO, HistoryOrderDTO.class);

                            Message message = new Message();
                            message.what = 9;
                            message.obj = data;
                            myHandler.sendMessage(message);
                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // The same location request and message 4 handling as in MyRunable.
            String url = MyApplication.appUrlAddress + "/api/zhdt-care-service/v1/trappedOrder/get-order-personnel-location?workOrderId=" + String.valueOf(workOrderId) + "&projectId=" + MyApplication.projectId;
            OkHttpUtil.getInstance().doGet(url, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");

                    String res222 = response.body().string();

                    try {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(res222);
                        } catch (Exception e) {
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));

                        if (httpRecordDomain.getCode().equals("2000")) {
                            httpRecordDomain.setMessage(jsonObject.getString("message"));

                            try {
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }

                            httpRecordDomain.setData(jsonObject.getString("data"));

                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                            System.out.println(httpRecordDomain.getData());

                            WorkOrderIdMapPoints workOrderIdMapPoints = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), WorkOrderIdMapPoints.class);

                            Message message = new Message();
                            message.what = 4;
                            message.obj = workOrderIdMapPoints;
                            myHandler.sendMessage(message);
                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Always queued when an item is present. The detail GET carries only workOrderId, while the
     * location GET also adds projectId. Each success posts its parsed object: message 2 for the
     * detail and message 4 for the points.
     */
    private class MyRunable implements Runnable {
        @Override
        public void run() {
            String url = MyApplication.appUrlAddress + "/api/zhdt-care-service/v1/trappedOrder/get-order-detail?workOrderId=" + String.valueOf(workOrderId);
            OkHttpUtil.getInstance().doGet(url, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Failures here are only logged; no message is posted, so the page keeps its
                    // layout defaults.
                    Log.e("TAG", "  HTTPS:onFailure");
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");

                    String res222 = response.body().string();

                    try {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(res222);
                        } catch (Exception e) {
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));

                        if (httpRecordDomain.getCode().equals("2000")) {
                            httpRecordDomain.setMessage(jsonObject.getString("message"));

                            try {
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }

                            httpRecordDomain.setData(jsonObject.getString("data"));

                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                            System.out.println(httpRecordDomain.getData());

                            // Gson parses the data field text into WorkOrderIdDetail for
                            // refreshPage.
                            WorkOrderIdDetail workOrderIdDetail = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), WorkOrderIdDetail.class);

                            Message message = new Message();
                            message.what = 2;
                            message.obj = workOrderIdDetail;
                            myHandler.sendMessage(message);
                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            String url2 = MyApplication.appUrlAddress + "/api/zhdt-care-service/v1/trappedOrder/get-order-personnel-location?workOrderId=" + String.valueOf(workOrderId) + "&projectId=" + MyApplication.projectId;
            OkHttpUtil.getInstance().doGet(url2, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");

                    String res222 = response.body().string();

                    try {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(res222);
                        } catch (Exception e) {
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));

                        if (httpRecordDomain.getCode().equals("2000")) {
                            httpRecordDomain.setMessage(jsonObject.getString("message"));

                            try {
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }

                            httpRecordDomain.setData(jsonObject.getString("data"));

                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));

                            System.out.println(httpRecordDomain.getData());

                            WorkOrderIdMapPoints workOrderIdMapPoints = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), WorkOrderIdMapPoints.class);

                            Message message = new Message();
                            message.what = 4;
                            message.obj = workOrderIdMapPoints;
                            myHandler.sendMessage(message);
                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Overrides dispatchMessage, so every message is routed by its what code: 2 detail, 3 failure
     * toast, 4 map points, 5 feedback success toast, 9 history data. Codes 1 and any other value
     * have no view effect.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2://规范化 刷新该页面
                    if (msg.obj != null) {
                        WorkOrderIdDetail workOrderIdDetail = (WorkOrderIdDetail) msg.obj;
                        refreshPage(workOrderIdDetail);
                    }
                    break;
                case 3:
                    if (msg.obj != null) {
                        String showMsg = (String) msg.obj;
                        // The application context is used for the toast, not the activity.
                        Toast.makeText(MyApplication.getAppContext(), showMsg, Toast.LENGTH_SHORT).show();
                    } else {
                        // Message 3 without text shows this fixed failure text.
                        Toast.makeText(MyApplication.getAppContext(), "操作失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 4://轨迹
                    if (msg.obj != null) {
                        WorkOrderIdMapPoints workOrderIdMapPoints = (WorkOrderIdMapPoints) msg.obj;
                        refreshMap(workOrderIdMapPoints);
                    }
                    break;
                case 5://反馈成功
                    if (msg.obj != null) {
                        String showMsg = (String) msg.obj;
                        Toast.makeText(MyApplication.getAppContext(), showMsg, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 9:
                    if (msg.obj != null) {
                        HistoryOrderDTO historyOrderDTO = (HistoryOrderDTO) msg.obj;
                        if (historyOrderDTO.getHasVideo() != null) {
                            // Enables the history button only when hasVideo is true. This path
                            // passes the video register id as the "data" extra, where the onCreate
                            // path passes the item's uuid.
                            if (historyOrderDTO.getHasVideo()) {
                                ((TextView) findViewById(R.id.btn_history_video_text)).setTextColor(Color.parseColor("#108EE9"));
                                findViewById(R.id.btn_history_video).setBackground(getResources().getDrawable(R.drawable.container_background_border_blue));
                                findViewById(R.id.btn_history_video).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(SavePersonActivity.this, HistoryVideoActivity.class);
                                        intent.putExtra("data", historyOrderDTO.getVideoRegisterId());
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                                    }
                                });
                            }
                        }
                    }
                    break;
                default:
                    // Reached for any what code not listed above; only prints.
                    System.out.println("nothing to do");
                    break;
            }
        }
    }

    @Override
    public void finish() {
        // Adds nothing to the base behavior.
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly; both the title back button and the system back key end here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Closes the shared feedback dialog, which was created against this activity.
        RepairFeedBackDialog.getInstace().dismiss();

        // The map view must be told about each lifecycle step of its host; destroy releases its
        // resources.
        mMapView.onDestroy();

        // Clears the statics only if they still point at this instance, so a newer page's
        // references are kept.
        if (savePersonActivity == this) {
            savePersonActivity = null;
            mContext = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lifecycle forwarding the map view needs in order to draw.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view store its own state into the bundle that it later reads in onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Adds one fixed, non-draggable marker for each entry, in list order. Each icon is rendered
     * from a freshly inflated marker layout showing the entry's title, and the position is copied
     * into a new LatLng. Markers already on the map are not removed first.
     */
    private void addMarkersToMap(List<MapMarkerDomain> mapMarkerDomains) {
        for (int i = 0; i < mapMarkerDomains.size(); i++) {
            MapMarkerDomain mapMarkerDomain = mapMarkerDomains.get(i);
            MarkerOptions options = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromView(getBitmapView(this, mapMarkerDomain)))
                    .draggable(false);
            options.position(new LatLng(mapMarkerDomain.getLatLng().latitude, mapMarkerDomain.getLatLng().longitude));
            aMap.addMarker(options);
        }
    }

    /**
     * 根据标记信息生成标记视图
     */
    public static View getBitmapView(Context mContext, MapMarkerDomain mapMarkerDomain) {
        // Inflated without a parent because the view is only turned into a bitmap for the marker
        // icon.
        View relativeLayout = LayoutInflater.from(mContext).inflate(R.layout.layout_marker, null);
        TextView titleTv = (TextView) relativeLayout.findViewById(R.id.titleTv);
        titleTv.setText(mapMarkerDomain.getTitle());
        return relativeLayout;
    }
}
