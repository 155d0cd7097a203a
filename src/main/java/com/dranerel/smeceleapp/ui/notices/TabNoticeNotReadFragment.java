package com.dranerel.smeceleapp.ui.notices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyAdapter;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyFragementTabManagerSingleEle;
import com.dranerel.smeceleapp.databinding.FragmentNoticeNotReadBinding;
import com.dranerel.smeceleapp.domain.NoticeItem;
import com.dranerel.smeceleapp.domain.OverviewDailyErrorsItem;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.NoticeItemDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.ui.service.SavePersonActivity;
import com.dranerel.smeceleapp.ui.home.singleele.SingleELeActivity;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "未读消息" tab of NoticesActivity: the unread form of TabNoticeAllFragment. It pages through
 * the same message list with scope UNREAD, 15 a page, shows the same rows and opens the same
 * targets on tap.
 */
public class TabNoticeNotReadFragment extends Fragment {
    private FragmentNoticeNotReadBinding binding;
    private ListView list_notice_not_read;
    private MyAdapter<NoticeItem> myAdapter = null;
    private LocalBroadcastManager broadcastManager;
    private Handler myHandler;
    private Integer page = 1;
    private Integer pageSize = 15;
    private Boolean canLoadData = true;
    private boolean loadingMore = false;
    private int visiableLastIndex = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNoticeNotReadBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();
        list_notice_not_read = binding.noticeNotReadList;
        list_notice_not_read.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The next page is asked for when scrolling settles with the last row visible. The
                // page counter moves before the request is sent, and a failed request moves it back.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (myAdapter != null && myAdapter.getCount() == visiableLastIndex && canLoadData && !loadingMore) {
                        loadingMore = true;
                        page += 1;
                        sendHttp(page, 4);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                visiableLastIndex = firstVisibleItem + visibleItemCount;
            }
        });
        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.reyTryNetwork();
            }
        });
        myHandler = new MyHandler();
        registerReceiver();
        if (MainActivity.HasNet) {
            init();
        } else {
            binding.fragmentNoticeNotReadContent.setVisibility(View.GONE);
            binding.noNetArea.setVisibility(View.VISIBLE);
        }
        return root;
    }

    /**
     * Loads the first page again. NoticesActivity calls it after "全部已读".
     */
    void reload() {
        if (binding != null && MainActivity.HasNet) {
            init();
        }
    }

    private void init() {
        page = 1;
        canLoadData = true;
        sendHttp(page, 2);
    }

    /**
     * Asks for one page of unread notices. Only a phone that passes validator is sent, as in the
     * all tab. Success is delivered as message what: 2 rebuilds the list, 4 appends to it. A failed
     * next page (what 4) posts 5.
     */
    private void sendHttp(Integer pageNo, final int what) {
        if (MyApplication.phone == null || !validator(MyApplication.phone)) {
            return;
        }
        String url = MyApplication.appUrlAddress + "/api/zhdt-message-service/v1/message/get/list/page?account=" + MyApplication.phone;
        url += "&scope=UNREAD&page=" + pageNo + "&pageSize=" + pageSize;
        OkHttpUtil.getInstance().doGet(url, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                loadMoreFailed(what);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "HTTPS:onResponse");
                try {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().string());
                    } catch (Exception e) {
                        Message message = new Message();
                        message.what = 3;
                        myHandler.sendMessage(message);
                        loadMoreFailed(what);
                        return;
                    }
                    HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                    httpRecordDomain.setCode(jsonObject.getString("code"));
                    if (httpRecordDomain.getCode().equals("2000")) {
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, NoticeItemDomain.class);
                        ArrayList<NoticeItemDomain> noticeItemDomains = (ArrayList<NoticeItemDomain>) GsonManager.getInstance().fromJson(httpRecordDomain.getData(), type);
                        Message message = new Message();
                        message.what = what;
                        message.obj = noticeItemDomains;
                        myHandler.sendMessage(message);
                        return;
                    } else if (httpRecordDomain.getCode().equals("4005")) {
                        MainActivity.logout();
                    } else if (httpRecordDomain.getCode().equals("4010")) {
                        MainActivity.refreashToken();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loadMoreFailed(what);
            }
        });
    }

    private void loadMoreFailed(int what) {
        if (what == 4) {
            Message message = new Message();
            message.what = 5;
            myHandler.sendMessage(message);
        }
    }

    /**
     * Maps message type codes to the row types of the all tab: 1 alarm, 2 failure, 3 trapped,
     * 4 work order finished, 5 year check, 6 maintenance (upcoming or completed). Other codes are
     * skipped.
     */
    private ArrayList<NoticeItem> toNoticeItems(ArrayList<NoticeItemDomain> noticeItemDomains) {
        ArrayList<NoticeItem> items = new ArrayList<>();
        if (noticeItemDomains == null) {
            return items;
        }
        for (NoticeItemDomain d : noticeItemDomains) {
            String code = d.getMessageTypeCode();
            if (code == null) {
                continue;
            }
            int icon;
            int noticeType;
            switch (code) {
                case "ELEVATOR_ALARM":
                    icon = R.drawable.ic_notice_warn;
                    noticeType = 1;
                    break;
                case "ELEVATOR_FAILURE":
                    icon = R.drawable.ic_notice_error;
                    noticeType = 2;
                    break;
                case "ELEVATOR_TRAPPED":
                    icon = R.drawable.ic_notice_error;
                    noticeType = 3;
                    break;
                case "WORKORDER_FINISH":
                    icon = R.drawable.ic_notice_finished;
                    noticeType = 4;
                    break;
                case "YEAR_CHECK_NOTICE":
                    icon = R.drawable.ic_notice_maintance;
                    noticeType = 5;
                    break;
                case "UPCOMING_MAINTAIN_NOTICE":
                case "COMPLETED_MAINTAIN_NOTICE":
                    icon = R.drawable.ic_notice_maintance;
                    noticeType = 6;
                    break;
                default:
                    continue;
            }
            String projectId = d.getProjectId() == null ? null : d.getProjectId().toString();
            boolean camera = Integer.valueOf(1).equals(d.getIsCamera());
            if (noticeType == 6) {
                items.add(new NoticeItem(icon, d.getTitle(), noticeType, d.getSendDate(), "　　" + d.getBody(), d.getEleId(), d.getId(), projectId, d.getWorkOrderId(), camera, d.getEleIdData(), d.getMntSchDateStart(), d.getMntSchDateEnd()));
            } else {
                items.add(new NoticeItem(icon, d.getTitle(), noticeType, d.getSendDate(), "　　" + d.getBody(), d.getEleId(), d.getId(), projectId, d.getWorkOrderId(), camera, null, null, null));
            }
        }
        return items;
    }

    /**
     * Builds a new adapter from the first page.
     */
    private void refresh(ArrayList<NoticeItemDomain> noticeItemDomains) {
        ArrayList<NoticeItem> mData = toNoticeItems(noticeItemDomains);
        myAdapter = new MyAdapter<NoticeItem>(mData, R.layout.list_notice_item) {
            @Override
            public void bindView(ViewHolder holder, final NoticeItem obj) {
                holder.setImageResource(R.id.notice_item_title_icon, obj.getNoticeIcon());
                holder.setText(R.id.notice_item_title_name, obj.getNoticeTitle());
                holder.getView(R.id.notice_item_content_detail).setVisibility(View.VISIBLE);
                if (obj.getNoticeType() == 1) {
                    holder.setTextColor(R.id.notice_item_title_name, Color.parseColor("#E6B100"));
                } else if (obj.getNoticeType() == 2 || obj.getNoticeType() == 3) {
                    holder.setTextColor(R.id.notice_item_title_name, Color.parseColor("#E60012"));
                } else if (obj.getNoticeType() == 4) {
                    holder.setTextColor(R.id.notice_item_title_name, Color.parseColor("#67C23A"));
                } else if (obj.getNoticeType() == 5) {
                    holder.setTextColor(R.id.notice_item_title_name, Color.parseColor("#108EE9"));
                    holder.getView(R.id.notice_item_content_detail).setVisibility(View.GONE);
                } else if (obj.getNoticeType() == 6) {
                    holder.setTextColor(R.id.notice_item_title_name, Color.parseColor("#108EE9"));
                }
                holder.setText(R.id.notice_item_time, obj.getNoticeTime());
                holder.setText(R.id.notice_item_content_info, obj.getNoticeContent());
                holder.setOnClickListener(R.id.notice_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openNotice(obj);
                    }
                });
            }
        };
        list_notice_not_read.setAdapter(myAdapter);
        list_notice_not_read.setFocusable(false);

        if (mData.size() == 0) {
            binding.noNoticeInfo.setVisibility(View.VISIBLE);
            binding.noticeInfoArea.setVisibility(View.GONE);
        } else {
            binding.noNoticeInfo.setVisibility(View.GONE);
            binding.noticeInfoArea.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends a later page. An empty page stops paging.
     */
    private void addListView(ArrayList<NoticeItemDomain> noticeItemDomains) {
        ArrayList<NoticeItem> mData = toNoticeItems(noticeItemDomains);
        if (myAdapter != null) {
            for (int i = 0; i < mData.size(); i++) {
                myAdapter.add(mData.get(i));
            }
        }
        if (mData.size() == 0) {
            canLoadData = false;
        }
    }

    /**
     * Opens the target of a notice, as the all tab does: first switches to the notice's project
     * when it is another one of the user's projects, then alarm → the elevator's page (video tab
     * when it has a camera), failure/trapped/work order → the rescue order, year check and
     * maintenance → the service tab of the main screen.
     */
    private void openNotice(NoticeItem obj) {
        if (obj.getProjectId() != null && !obj.getProjectId().equals(MyApplication.projectId) && MyApplication.userProjectItemDomainArrayList != null && MyApplication.userProjectItemDomainArrayList.size() > 0) {
            //切换项目
            for (int i = 0; i < MyApplication.userProjectItemDomainArrayList.size(); i++) {
                if (obj.getProjectId().equals(MyApplication.userProjectItemDomainArrayList.get(i).getProjectId())) {
                    if (MainActivity.mainActivity != null) {
                        MainActivity.changeProject(i);
                    }
                }
            }
        }
        String data = (String) ListEleBasicInfoDomain.getEleMapEleIdLocalName().get(obj.getEleId());
        if (obj.getNoticeType() == 1) {
            if (obj.getCamera() != null && obj.getCamera()) {
                MyFragementTabManagerSingleEle.currentView = 1;
            } else {
                MyFragementTabManagerSingleEle.currentView = 0;
            }
            Intent intent = new Intent(getActivity(), SingleELeActivity.class);
            intent.putExtra("data", data);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            if (MyFragementTabManagerSingleEle.currentView == 0) {
                BuriedPointCollection.setBuriedPointS("msgunread_msg_status_1", "");
            } else {
                BuriedPointCollection.setBuriedPointS("msgunread_msg_status_2", "");
            }
        } else if (obj.getNoticeType() == 2 || obj.getNoticeType() == 3 || obj.getNoticeType() == 4) {
            Integer workOid = 0;
            try {
                workOid = Integer.parseInt(obj.getWorkOrderId());
            } catch (Exception e) {
                workOid = 0;
            }
            if (workOid != 0) {
                OverviewDailyErrorsItem overviewDailyErrorsItem = new OverviewDailyErrorsItem(obj.getEleId(), "", obj.getNoticeTitle(), obj.getNoticeTime(), MyApplication.projectName, workOid, null, "", "", "", "", null, obj.getCamera());
                Intent toSavePersonActivity = new Intent(getActivity(), SavePersonActivity.class);
                Bundle mbundle = new Bundle();
                mbundle.putSerializable("data", overviewDailyErrorsItem);
                toSavePersonActivity.putExtras(mbundle);
                startActivity(toSavePersonActivity);
                getActivity().overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
                BuriedPointCollection.setBuriedPointS("msgunread_msg_status_3", "");
            }
        } else if (obj.getNoticeType() == 5 || obj.getNoticeType() == 6) {
            if (MainActivity.mainActivity == null) {
                return;
            }
            // Maintenance notices open the maintenance tab (change "1") on their date range, year
            // check notices the year check tab (change "2").
            getActivity().finish();
            BottomNavigationView navView = (BottomNavigationView) MainActivity.mainActivity.findViewById(R.id.nav_view);
            navView.setSelectedItemId(navView.getMenu().getItem(3).getItemId());
            Intent intent2 = new Intent("serviceTabLayout");
            intent2.putExtra("fromNotice", "1");
            if (obj.getNoticeType() == 6) {
                intent2.putExtra("change", "1");
                intent2.putExtra("start", obj.getMntSchDateStart());
                intent2.putExtra("end", obj.getMntSchDateEnd());
            } else {
                intent2.putExtra("change", "2");
            }
            LocalBroadcastManager.getInstance(MainActivity.mainActivity).sendBroadcast(intent2);
        }
    }

    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    /**
     * "hasNet": "yes" reloads from page 1 and shows the content, "no" shows the no-network area.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String data = intent.getStringExtra("change");
            if ("yes".equals(data)) {
                init();
                binding.fragmentNoticeNotReadContent.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);
            } else if ("no".equals(data)) {
                binding.fragmentNoticeNotReadContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }
        }
    };

    private boolean validator(String phone) {
        if (phone.length() != 11)
            return false;
        String pattern = "^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$";
        Pattern result = Pattern.compile(pattern);
        Matcher matcher = result.matcher(phone);
        return matcher.matches();
    }

    /**
     * Bound to the main looper: 2 rebuilds the list from the first page, 4 appends a later page,
     * 3 means the body was not JSON, 5 undoes a failed page request.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 2:
                    refresh((ArrayList<NoticeItemDomain>) msg.obj);
                    break;
                case 4:
                    addListView((ArrayList<NoticeItemDomain>) msg.obj);
                    loadingMore = false;
                    break;
                case 3:
                    System.out.println("获取数据失败");
                    break;
                case 5:
                    // page is back at 1 if init() ran while the request was out.
                    if (page > 1) {
                        page -= 1;
                    }
                    loadingMore = false;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        page = 1;
        canLoadData = true;
    }
}
