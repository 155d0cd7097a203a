/*
 * Shows the list of help videos. onCreate shows a placeholder and runs MyRunnable on the shared
 * thread pool. Its request callback parses the response, turns the data field into
 * HelperVideosListDomain items, grabs a thumbnail frame for each item that has a file URL, and
 * posts the list to a static handler. The handler builds the list through refreash, or shows the
 * placeholder again on failure. Tapping an item opens VideoPlayerActivity with that item's file
 * URL.
 */
package com.dranerel.smeceleapp.ui.userset;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.internal.$Gson$Types;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyAdapter;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.eledomain.HelperVideosListDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.ui.common.VideoPlayerActivity;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSetVideosActivity extends BaseActivity {

    /**
     * Static handle to the live instance; onDestroy clears it, together with mContext, only while
     * it still names this one.
     */
    public static UserSetVideosActivity userSetAboutActivity = null;
    public static Context mContext;

    private ImageView activity_user_set_videos_back;

    /**
     * Static and set in onCreate before the request starts, because the request callback posts
     * straight to it.
     */
    private static Handler myHandler;
    private ListView listView;
    /**
     * Rebuilt on each refreash around the list the handler last received.
     */
    private MyAdapter<HelperVideosListDomain> myAdapter2 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_set_video);
        userSetAboutActivity = this;
        mContext = this.getBaseContext();
        getSupportActionBar().hide();

        if (MyThemeManager.currentTheme == 0) {
            findViewById(R.id.activity_user_set_videos).setBackground(getResources().getDrawable(R.drawable.pic_background));
        } else {
            findViewById(R.id.activity_user_set_videos).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        activity_user_set_videos_back = findViewById(R.id.activity_user_set_videos_back);
        activity_user_set_videos_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        listView = (ListView) findViewById(R.id.videos_content_list);
        myHandler = new MyHandler();

        // The placeholder stays visible until a non-empty list arrives; failures and parse errors
        // leave it shown.
        findViewById(R.id.videos_content_list_info).setVisibility(View.VISIBLE);
        findViewById(R.id.videos_content_list).setVisibility(View.GONE);
        // The request is started from the pool, and its result reaches the screen only through
        // myHandler.
        ThreadPoolUtils.execute(new MyRunnable());


    }

    /**
     * Called from the handler. Every thumbnail is read in turn on the request thread before the
     * list is posted, so the list appears only after all of them are done.
     */
    private void refreash(ArrayList<HelperVideosListDomain> helperVideosListDomainsTemp2) {

        // A null list changes nothing, so the placeholder set in onCreate stays.
        if (helperVideosListDomainsTemp2 == null) {
            return;
        }

        myAdapter2 = new MyAdapter<HelperVideosListDomain>(helperVideosListDomainsTemp2, R.layout.list_helper_video_item) {
            @Override
            public void bindView(ViewHolder holder, HelperVideosListDomain obj) {
                ImageView goods_thumb = (ImageView) holder.getView(R.id.video_picture);
                // Items whose URL was null or whose frame could not be read carry a null bitmap,
                // which leaves the image empty.
                goods_thumb.setImageBitmap(obj.getBitmap());

                holder.setText(R.id.video_name, obj.getTitle());
                holder.setText(R.id.video_time, obj.getUploadTime());

                holder.setOnClickListener(R.id.list_helper_videos_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent notificationIntent = new Intent(UserSetVideosActivity.this, VideoPlayerActivity.class);
                        // The player receives the file URL under the data extra.
                        notificationIntent.putExtra("data", obj.getOssFileUrl());
                        startActivity(notificationIntent);
                        overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);

                    }
                });

            }
        };
        listView.setAdapter(myAdapter2);
        listView.setFocusable(false);

        // An empty list still gets an adapter, but the placeholder is shown instead of it.
        if (helperVideosListDomainsTemp2.size() == 0) {
            findViewById(R.id.videos_content_list_info).setVisibility(View.VISIBLE);
            findViewById(R.id.videos_content_list).setVisibility(View.GONE);
        } else {
            findViewById(R.id.videos_content_list_info).setVisibility(View.GONE);
            findViewById(R.id.videos_content_list).setVisibility(View.VISIBLE);
        }

    }

    // 取视频的一帧作为缩略图，失败时返回null
    public static Bitmap getVideoThumb(String path) {
        // Any exception while opening the source or reading the frame is printed and swallowed,
        // which leaves bitmap null.
        Bitmap bitmap = null;
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            // Opening a remote URL blocks the calling thread while the media is read.
            media.setDataSource(path);
            // With no time argument the retriever chooses a representative frame itself.
            bitmap = media.getFrameAtTime();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Released in finally so the retriever is freed after success and failure alike; a
            // failing release is only printed.
            try {
                media.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return bitmap;
    }

    private class MyRunnable implements Runnable {
        @Override
        public void run() {

            String url = MyApplication.appUrlAddress + "/api/zhdt-auth-service/v3/help-file/query" + "?platform=app";
            OkHttpUtil.getInstance().doGet(url, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message msg = new Message();
                    msg.what = 3;
                    myHandler.sendMessage(msg);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String strResult = response.body().string();
                    try {
                        JSONObject json = null;
                        try {
                            json = new JSONObject(strResult);
                        } catch (Exception exception) {
                            Message msg2 = new Message();
                            msg2.what = 3;
                            myHandler.sendMessage(msg2);
                            return;
                        }

                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(json.getString("code"));
                        // Only 2000 goes on; 4005 and 4010 hand off to MainActivity without any
                        // message, and any other code posts 3 to show the placeholder.
                        if (httpRecordDomain.getCode().equals("2000")) {

                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                            return;
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                            return;
                        }else {
                            Message msg2 = new Message();
                            msg2.what = 3;
                            myHandler.sendMessage(msg2);
                            return;
                        }
                        httpRecordDomain.setMessage(json.getString("message"));
                        try {
                            // A missing or unreadable total is stored as null instead of failing
                            // the parse.
                            httpRecordDomain.setTotal(json.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        // Unlike total, data and requestid are required: a missing one throws
                        // JSONException, which is caught at the end without posting a message.
                        httpRecordDomain.setData(json.getString("data"));
                        httpRecordDomain.setRequestid(json.getString("requestid"));

                        System.out.println(httpRecordDomain.getData());
                        // Builds the runtime type ArrayList<HelperVideosListDomain> so Gson fills
                        // the list with typed items instead of generic maps.
                        ParameterizedType parameterizedType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, HelperVideosListDomain.class);
                        ArrayList<HelperVideosListDomain> everyTimeWarningEventTemps = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), parameterizedType);
                        if (everyTimeWarningEventTemps != null) {
                            for (int h = 0; h < everyTimeWarningEventTemps.size(); h++) {
                                HelperVideosListDomain helperVideo = everyTimeWarningEventTemps.get(h);
                                String videoUrl = helperVideo.getOssFileUrl();
                                // Items without a file URL are skipped and keep a null bitmap.
                                if (videoUrl != null) {
                                    Bitmap bitmap = getVideoThumb(videoUrl);
                                    helperVideo.setBitmap(bitmap);
                                }
                            }
                        }

                        // Posted even when deserialization gave null; the handler ignores a null
                        // obj.
                        Message msg2 = new Message();
                        msg2.what = 2;
                        msg2.obj = everyTimeWarningEventTemps;
                        myHandler.sendMessage(msg2);

                    } catch (JSONException e) {

                        // Nothing is posted here, so the placeholder stays visible and no error is
                        // shown.
                        e.printStackTrace();

                    }

                }
            });


        }
    }


    /**
     * Handles results on the thread that created it in onCreate; because it overrides
     * dispatchMessage, each message lands here directly.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    if (msg.obj != null) {
                        ArrayList<HelperVideosListDomain> helperVideosListDomains2 = (ArrayList<HelperVideosListDomain>) msg.obj;
                        refreash(helperVideosListDomains2);
                    }

                    break;
                // A failed request, a non-JSON body or an unexpected code: the placeholder is
                // shown and the list is hidden.
                case 3:
                    System.out.println("获取视频列表失败");
                    findViewById(R.id.videos_content_list_info).setVisibility(View.VISIBLE);
                    findViewById(R.id.videos_content_list).setVisibility(View.GONE);

                    break;

                default:
                    System.out.println("nothing to do");
                    break;
            }
        }

    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Nulls the static fields only while they still belong to this instance, so a newer
        // instance keeps its own.
        if (userSetAboutActivity == this) {
            userSetAboutActivity = null;
            mContext = null;
        }
        super.onDestroy();
    }

    /**
     * Back closes the screen by calling finish directly.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


}
