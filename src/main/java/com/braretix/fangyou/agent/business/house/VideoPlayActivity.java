/*
 * Plays a single video from the URI string passed as Param.TRANPARAMS, using a path for http
 * addresses and a URI otherwise. The playback position is saved in onPause and restored in
 * onResume, which also starts playback, so the first resume begins the video. Back first leaves
 * full screen by switching to portrait; only when not in full screen does it stop, release the
 * view and finish. The close label, hidden in landscape, uses the same back logic.
 */
package com.braretix.fangyou.agent.business.house;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.widget.video.XRoateVideoView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.JLog;

/**
 * 视频播放
 */
public class VideoPlayActivity extends Activity implements View.OnClickListener {
    private XRoateVideoView mVideoView;
    private TextView tv_close;
    private Uri video_path;
    /**
     * -1 means no saved position; any value of 0 or more is used once by onResume.
     */
    private int mPositionWhenPaused = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_activity_video_play);
        initWidgets();
        JLog.i("重新走方法");
    }

    protected void initWidgets() {
        mVideoView = (XRoateVideoView) findViewById(R.id.video_view);
        tv_close = (TextView) findViewById(R.id.tv_close);
        // The extra must be present, because it goes straight to Uri.parse.
        video_path = Uri.parse(getIntent().getStringExtra(Param.TRANPARAMS));
        if(video_path.toString().startsWith("http")){
            mVideoView.setVideoPath(video_path.toString());
        }else{
            mVideoView.setVideoURI(video_path);
        }

        mVideoView.setBackgroundColor(Color.BLACK);
        tv_close.setOnClickListener(this);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onPause() {
        // The position is read before pausing so onResume can seek back to it; for example, 42000
        // ms is stored and later restored.
        mPositionWhenPaused = mVideoView.getCurrentPosition();
        mVideoView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mVideoView.destory();
        mVideoView=null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Seeks back once, then clears the marker to -1.
        if (mPositionWhenPaused >= 0) {
            mVideoView.seekTo(mPositionWhenPaused);
            mPositionWhenPaused = -1;
        }
        mVideoView.start();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tv_close) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // In full screen, back only rotates to portrait; onConfigurationChanged then shows the
        // close label again.
        if (mVideoView.isFull()) {
            DeviceUtils.setVerticalScreen(this);
        } else {
            mVideoView.stopPlayback();
            mVideoView.destory();
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        tv_close.setVisibility(DeviceUtils.isHorizontalScreen(this)?View.GONE:View.VISIBLE);
    }
}
