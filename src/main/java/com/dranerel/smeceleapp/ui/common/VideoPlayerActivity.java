/*
 * Plays one media item whose URI comes from the launching intent's "data" extra, using an
 * ExoPlayer bound to the layout's player view. onCreate reads the extra and calls init, which
 * skips all player setup when the extra is absent; otherwise initializePlayer creates the player,
 * attaches it to the view and prepares a source built for that URI. The back arrow and the system
 * back key both finish the activity, and onDestroy releases the player if one was created.
 */
package com.dranerel.smeceleapp.ui.common;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;

public class VideoPlayerActivity extends BaseActivity {

    /**
     * Points at the most recently created instance, set together with mContext in onCreate.
     */
    public static VideoPlayerActivity historyVideoActivity;

    public static Context mContext;

    private SimpleExoPlayer player;

    private String url;

    private PlayerView playerView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_player);

        VideoPlayerActivity.historyVideoActivity = this;
        mContext = getBaseContext();

        getSupportActionBar().hide();

        findViewById(R.id.video_player_title_area_back).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        url = getIntent().getStringExtra("data");

        init();
    }

    private void init() {
        if(url == null) {
            return;
        }

        playerView = findViewById(R.id.video_view);
        initializePlayer();
    }

    private void initializePlayer() {
        player = ExoPlayerFactory.newSimpleInstance(this);
        playerView.setPlayer(player);
        Uri uri = Uri.parse(url);
        MediaSource mediaSource = buildMediaSource(uri);
        // The first flag resets playback to the start of the media; the second, false, keeps the
        // player's other state.
        player.prepare(mediaSource, true, false);
    }

    private MediaSource buildMediaSource(Uri uri) {
        // The package name is sent as the user agent; this factory also reads local file and
        // content URIs.
        DataSource.Factory dataSourceFactory =
                new DefaultDataSourceFactory(this, "com.dranerel.smeceleapp");
        return new ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri);
    }

    public void onBackPressed() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    public void finish() {
        super.finish();
    }
}
