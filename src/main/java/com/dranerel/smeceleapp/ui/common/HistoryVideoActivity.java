/*
 * Plays one recorded video identified by the "data" extra. onCreate builds a playback URL from the
 * app's base address and that id, then a pooled background thread requests it. The HTTP callback
 * parses the JSON envelope and posts a Message to myHandler, which runs on the main thread because
 * it was created there. Message 2 carries the parsed item and leads to an ExoPlayer for its file
 * name; message 3 shows a failure toast. The player is released in onDestroy.
 */
package com.dranerel.smeceleapp.ui.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.eledomain.HistoryVideoItemInfoDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryVideoActivity extends BaseActivity {

    /**
     * Set in onCreate so other classes can reach this screen; finish and onDestroy here do not
     * clear them.
     */
    public static Context mContext;
    public static HistoryVideoActivity historyVideoActivity = null;
    private String historyVideoUrl = "";
    private HistoryVideoItemInfoDomain historyVideoItemInfoDomain;
    private PlayerView playerView;
    private SimpleExoPlayer player;
    private Handler myHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_video);
        historyVideoActivity = this;
        mContext = getBaseContext();
        getSupportActionBar().hide();

        findViewById(R.id.history_video_page_title_area_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        String videoUuid = intent.getStringExtra("data");
        // Must exist before the request starts, because every result of the callback is sent
        // through it.
        myHandler = new MyHandler();
        historyVideoUrl = MyApplication.appUrlAddress + "/api/zhdt-care-service/v1/historical/videos/playBack?uuid=" + videoUuid;
        ThreadPoolUtils.execute(new MyRunnable());
    }

    /**
     * Without a file name no player is created and the user sees no message.
     */
    private void init() {
        playerView = findViewById(R.id.video_view);
        if (historyVideoItemInfoDomain != null && historyVideoItemInfoDomain.getFileName() != null) {
            initializePlayer();
        }
    }

    private void initializePlayer() {
        player = ExoPlayerFactory.newSimpleInstance(this);
        playerView.setPlayer(player);
        MediaSource mediaSource = buildMediaSource(
                Uri.parse(historyVideoItemInfoDomain.getFileName()));
        // resetPosition true and resetState false: playback of the new source starts from its
        // beginning.
        player.prepare(mediaSource, true, false);
    }

    private MediaSource buildMediaSource(Uri uri) {
        // The second argument is the user-agent string sent with media requests.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "com.dranerel.smeceleapp");
        // ExtractorMediaSource plays a single progressive file such as MP4, not an adaptive
        // stream.
        return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }

    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            //获取网络数据
            OkHttpUtil.getInstance().doGet(historyVideoUrl, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message = new Message();
                    message.what = 3;
                    myHandler.sendMessage(message);
                    // The failure is queued for the handler before the base callback runs.
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    // A response body can be read only once, so it is kept in result and parsed
                    // from there.
                    String result = response.body().string();
                    JSONObject jsonObject = null;
                    try {
                        // A body that is not JSON posts failure and returns here, before the outer
                        // catch.
                        try {
                            jsonObject = new JSONObject(result);
                        } catch (Exception ee) {
                            Message message = new Message();
                            message.what = 3;
                            myHandler.sendMessage(message);
                            return;
                        }

                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        // A missing code throws JSONException, as does a missing message, data or
                        // requestid on success. That is reported as failure (3).
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        // Only "2000" counts as success. "4005" and "4010" hand off to
                        // MainActivity and post no message, so this screen then shows neither a
                        // video nor a toast; any other code posts failure.
                        if (httpRecordDomain.getCode().equals("2000")) {
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            try {
                                // total is optional: missing or non-integer values are stored as
                                // null instead of failing the request.
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            } catch (Exception e) {
                                httpRecordDomain.setTotal(null);
                            }

                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                            System.out.println(httpRecordDomain.getData());
                            // The data field is itself a JSON string decoded into the item; a null
                            // result is dropped by the handler.
                            HistoryVideoItemInfoDomain historyVideoItemInfoDomain1 = GsonManager.getInstance().fromJson(httpRecordDomain.getData(), HistoryVideoItemInfoDomain.class);
                            Message message = new Message();
                            message.what = 2;
                            message.obj = historyVideoItemInfoDomain1;
                            myHandler.sendMessage(message);
                        } else if (httpRecordDomain.getCode().equals("4005")) {
                            MainActivity.logout();
                        } else if (httpRecordDomain.getCode().equals("4010")) {
                            MainActivity.refreashToken();
                        } else {
                            Message message = new Message();
                            message.what = 3;
                            myHandler.sendMessage(message);
                        }
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                        Message message = new Message();
                        message.what = 3;
                        myHandler.sendMessage(message);
                    }
                }
            });
        }
    }

    /**
     * dispatchMessage is overridden instead of handleMessage, so every message lands here
     * directly; what 1 and unknown values change nothing on screen.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    // Skips a result that arrives after the activity was destroyed; a player made
                    // then would never be released, since onDestroy has already run.
                    if (msg.obj != null && !isDestroyed()) {
                        historyVideoItemInfoDomain = (HistoryVideoItemInfoDomain) msg.obj;
                        init();
                    }
                    break;
                case 3:
                    // Uses the application context so the toast can still show after the activity
                    // has finished.
                    Toast.makeText(MyApplication.getAppContext(), "获取视频失败", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    System.out.println("nothing to do");
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no video was loaded.
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }


}
