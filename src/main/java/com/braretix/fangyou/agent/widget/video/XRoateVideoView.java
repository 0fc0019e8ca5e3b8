/*
 * A FrameLayout that plays a video from a URI or path with MediaPlayer onto a TextureView, under
 * an overlay bar with play/pause, a seek bar, the two times and a fullscreen toggle. setVideoURI
 * or setVideoPath releases any old player and builds a new one. start() then prepares it, and
 * onPrepared sizes the video, starts playback and shows the bar. isPrepare gates pausing and user
 * seeks, and mShowing and mDragging decide when each rendered frame refreshes the progress. A
 * delayed FADE_OUT message on mHandler hides the bar after a timeout, and each show() call
 * restarts that timer.
 */
package com.braretix.fangyou.agent.widget.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinolia.basemode.utils.DeviceUtils;
import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.JLog;

import java.io.IOException;

public class XRoateVideoView extends FrameLayout implements MediaController.MediaPlayerControl, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, SeekBar.OnSeekBarChangeListener, TextureView.SurfaceTextureListener, View.OnClickListener {
    /**
     * Set true only in onPrepared and reset by initPlayer and destory. Until it is true, pause,
     * the can* queries and user seeks do nothing or report false.
     */
    boolean isPrepare;
    MediaPlayer player;
    TextureView video_view;
    ViewGroup ll_control;
    ImageView pause;
    TextView time_current;
    TextView time;
    SeekBar mProgress;
    ImageView img_full;
    private boolean mShowing;
    /**
     * What value of the only message mHandler handles; it hides the control bar.
     */
    private static final int FADE_OUT = 2;//消息

    /**
     * Milliseconds the control bar stays up after show() unless touched again.
     */
    private static final int defaultTimeout = 3000;//默认隐藏时间

    private Surface mSurface;
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * While true, setProgress and onSurfaceTextureUpdated leave the bar alone, so it does not jump
     * under the user's finger.
     */
    private boolean mDragging;//是否正在拖动进度条

    private MediaPlayer.OnCompletionListener mOnCompletionListener;//播放完成回调函数
    private MediaPlayer.OnPreparedListener mOnPreparedListener;//播放器准备完成回调函数
    private ImageView loading;
    /**
     * Built without a Looper argument, so it posts to the looper of the thread that constructs the
     * view.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FADE_OUT:
                    hide();
                    break;
            }
        }
    };

    public XRoateVideoView(Context context) {
        this(context, null);
    }

    public XRoateVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: the views must be inflated before initListener wires them, and initListener
     * ends by creating the first player, so a player exists right after construction.
     */
    public XRoateVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iniView(context, attrs, defStyleAttr);
        initData(context);
        initListener();
    }


    private void iniView(Context context, AttributeSet attrs, int defStyleAttr) {
        // With a null root the layout's root is added through addView with FrameLayout's default
        // params, which match the parent in both directions.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_xvideo, null, false);
        video_view = view.findViewById(R.id.video_view);
        ll_control = view.findViewById(R.id.ll_control);
        pause = view.findViewById(R.id.pause);
        time_current = view.findViewById(R.id.time_current);
        time = view.findViewById(R.id.time);
        mProgress = view.findViewById(R.id.mediacontroller_progress);
        img_full = view.findViewById(R.id.img_full);
        loading = view.findViewById(R.id.loading);
        // maxProgress is declared further down, but field initializers run before the constructor
        // body, so it is already 100 here.
        mProgress.setMax(maxProgress);
        addView(view);
        Glide.with(context).asGif().load(R.raw.video_loading).into(loading);
    }

    private int maxProgress = 100;

    private void initData(Context context) {
        getResources().getConfiguration(); //获取设置的配置信息
    }

    private void initListener() {
        pause.setOnClickListener(this);
        img_full.setOnClickListener(this);
        video_view.setSurfaceTextureListener(this);
        // Tapping the view body toggles the bar; show() also resets the hide timer to
        // defaultTimeout.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mShowing) {
                    hide();
                } else {
                    show(defaultTimeout);
                }
            }
        });
        initPlayer();
    }

    /**
     * Creates a fresh MediaPlayer each call, so the previous one must be released first, as
     * setVideoURI and setVideoPath do through destory. If the TextureView is not yet available,
     * onSurfaceTextureAvailable attaches the surface later.
     */
    private void initPlayer() {
        isPrepare = false;
        player = new MediaPlayer();
        if (mSurface != null) {
            player.setSurface(mSurface);
        }
        player.setOnCompletionListener(this);
        player.setOnPreparedListener(this);
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {//设置数据加载完成后监听
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });
        mProgress.setOnSeekBarChangeListener(this);
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {//播放视频宽高发生变化监听
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                resizeVideo(getCurrentWidth(), getCurrentHeight());
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                // The loading gif follows the buffering state: hidden on first frame and after
                // buffering ends, shown while the player buffers.
                if (i == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    // 播放器开始渲染，准备完成
                    loading.setVisibility(GONE);
                    JLog.d("播放器开始渲染");
                } else if (i == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    // MediaPlayer暂时不播放，以缓冲更多的数据
                    loading.setVisibility(VISIBLE);
                    JLog.d(" MediaPlayer暂时不播放，以缓冲更多的数据");
                } else if (i == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    loading.setVisibility(GONE);
                    // 填充缓冲区后，MediaPlayer恢复播放/暂停
                    JLog.d("填充缓冲区后，MediaPlayer恢复播放/暂停");
                } else if (i == MediaPlayer.MEDIA_INFO_NOT_SEEKABLE) {
                    JLog.d("填充缓冲区后，MediaPlayer恢复播放/暂停");
                    if (mProgress != null) {
                        mProgress.setEnabled(false);
                    }
                } else {
                    JLog.d("onInfo ——> what：" + i);
                }
                // Returning true marks every info event as handled.
                return true;
            }
        });
    }

    //设置播放地址
    public void setVideoURI(Uri uri) {
        try {
            // destory releases the old player before a new one takes the data source. Nothing
            // plays until start() prepares it.
            destory();
            initPlayer();
            player.setDataSource(getContext(), uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setVideoPath(String path) {
        try {
            destory();
            initPlayer();
            player.setDataSource(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //播放完成  stop
    public void stopPlayback() {
        // Stops but does not release the player; destory does that.
        if (player != null) {
            player.stop();
        }
    }

    //设置播放完成回调函数
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    /**
     * The first call prepares asynchronously and onPrepared starts playback; later calls resume
     * directly. The loading gif shows while preparing until the info listener hides it.
     */
    @Override
    public void start() {
        try {
            if (player != null) {
                if (!isPrepare) {
                    loading.setVisibility(VISIBLE);
                    player.prepareAsync();
                } else {
                    player.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pause() {
        if (player != null && isPrepare) {
            player.pause();
        }
    }

    @Override
    public int getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public void seekTo(int pos) {
        if (player != null) {
            player.seekTo(pos);
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // Buffering is not tracked, so this always reports 0.
        return 0;
    }


    @Override
    public boolean canPause() {
        // Pause and both seek directions become available together, once the player is prepared.
        return isPrepare;
    }

    @Override
    public boolean canSeekBackward() {
        return isPrepare;
    }

    @Override
    public boolean canSeekForward() {
        return isPrepare;
    }

    @Override
    public int getAudioSessionId() {
        return player == null ? 0 : player.getAudioSessionId();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {//播放完成时监听
        // The caller's listener runs first. Then the player rewinds to 0 and pauses, so the next
        // play starts from the beginning and the button shows the play icon.
        if (mOnCompletionListener != null) {
            mOnCompletionListener.onCompletion(mp);
        }
        if (player != null && isPrepare) {
            player.seekTo(0);//回到开头
            player.pause();
            updatePausePlay();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // isPrepare is set before player.start() so later start() calls resume directly instead of
        // preparing again. The video size read here is what resizeVideo scales.
        isPrepare = true;
        mVideoWidth = mp.getVideoWidth();
        mVideoHeight = mp.getVideoHeight();
        resizeVideo(getCurrentWidth(), getCurrentHeight());
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared(mp);
        }
        if (player != null) {
            player.start();
        }
        show(defaultTimeout);
    }


    private void resizeVideo(int width, int height) {
        // Skipped while the view is unmeasured (0 size) or the video size is unknown, for example
        // before onPrepared. onSizeChanged and the size-changed listener retry later.
        if (width != 0 && height != 0 && mVideoHeight != 0 && mVideoWidth != 0) {
            // PolicyCompat.getSize turns the container and video sizes into the TextureView's
            // width and height, which are written back through its layout params.
            Point point = PolicyCompat.getSize(width, height, mVideoWidth, mVideoHeight);
            ViewGroup.LayoutParams layoutParams = video_view.getLayoutParams();
            layoutParams.width = point.x;
            layoutParams.height = point.y;
            video_view.setLayoutParams(layoutParams);
        }
    }

    private int setProgress() {//进度改变
        // Returns 0 without touching the UI while there is no player, the user is dragging or
        // preparation is unfinished.
        if (player == null || mDragging || !isPrepare) {
            return 0;
        }
        int position = getCurrentPosition();
        int duration = getDuration();
        if (duration > 0) {
            // Scales the position to the bar's 0..maxProgress range, e.g. position 30000 ms of
            // 120000 ms gives 100*30000/120000 = 25.
            long pos = maxProgress * position / duration;
            if (mProgress != null) {
                mProgress.setProgress((int) pos);
            }
        }
        String totalTime = PolicyCompat.stringForTime(duration);
        String currentTime = PolicyCompat.stringForTime(position);
        if (time != null) {
            time.setText(totalTime);
        }
        if (time_current != null) {
            time_current.setText(currentTime);
        }
        return position;
    }

    public void show(int timeout) {
        // Progress is refreshed only on the hidden-to-shown change; while visible,
        // onSurfaceTextureUpdated keeps it current.
        if (!mShowing) {
            setProgress();
            mShowing = true;
        }
        updatePausePlay();
        upScreenFull();
        ll_control.setVisibility(VISIBLE);

        // Dropping any pending FADE_OUT first leaves only the newest timer. A timeout of 0 keeps
        // the bar up until hide() is called.
        mHandler.removeMessages(FADE_OUT);
        if (timeout != 0) {
            Message msg = mHandler.obtainMessage(FADE_OUT);
            mHandler.sendMessageDelayed(msg, timeout);
        }
    }

    private void upScreenFull() {
        if (img_full != null) {
            // Requires the view's context to be an Activity, since it is cast to one here and in
            // onClick and isFull.
            boolean isHorizontal = DeviceUtils.isHorizontalScreen((Activity) getContext());
            int resId = isHorizontal ? R.mipmap.icon_video_normal : R.mipmap.icon_video_full;
            img_full.setImageResource(resId);
        }
    }

    private void updatePausePlay() {
        if (pause != null) {
            int resId = player.isPlaying() ? R.mipmap.icon_video_pause : R.mipmap.icon_video_play;
            pause.setImageResource(resId);
        }
    }

    public void hide() {
        if (mShowing) {
            mShowing = false;
            ll_control.setVisibility(GONE);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made by setProgress are ignored, so refreshing the bar never seeks the player
        // back to where it already is; a drag before onPrepared is ignored too, as the player
        // cannot report its duration or seek until then.
        if (!fromUser || !isPrepare) {
            return;
        }
        // Maps bar progress back to milliseconds, e.g. progress 25 of a 120000 ms video gives
        // 120000*25/100 = 30000. The long cast keeps the product from overflowing int on long
        // videos.
        long currentProgress = (long) player.getDuration() * progress / maxProgress;
        int position = (int) currentProgress;
        seekTo(position);
        if (time_current != null) {
            time_current.setText(PolicyCompat.stringForTime(position));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // A 30 s timeout keeps the bar up for the whole drag; mDragging then stops frame updates
        // from moving the thumb.
        show(30 * 1000);
        mDragging = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        VdsAgent.onStopTrackingTouch(this, seekBar);
        // On release the bar and times are redrawn from the player's real position, the play icon
        // is updated and the normal hide timer is restarted.
        mDragging = false;
        setProgress();
        updatePausePlay();
        show(defaultTimeout);
    }

    //TextureView的相关回调
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Kept in mSurface so a player created later by initPlayer can attach to the same texture.
        mSurface = new Surface(surface);
        if (player != null) {
            player.setSurface(mSurface);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false means the TextureView does not release the SurfaceTexture on its own.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // Runs once per rendered frame, so the bar and times advance only while playing, visible
        // and not being dragged.
        if (player == null || mDragging || !mShowing || !player.isPlaying()) {
            return;
        }
        setProgress();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Toggles playback. On an unprepared player start() begins preparing, and onPrepared
        // starts playback.
        if (v.getId() == R.id.pause) {
            //暂停按钮
            if (player != null) {
                if (player.isPlaying()) {
                    pause();
                } else {
                    start();
                }
            }
            updatePausePlay();
            setProgress();
        } else if (v.getId() == R.id.img_full) {
            //全屏按钮
            if (!isFull()) {
                DeviceUtils.setHorizontalScreen((Activity) getContext());
            } else {
                DeviceUtils.setVerticalScreen((Activity) getContext());
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        /**重要！！！*/
        resizeVideo(getCurrentWidth(), getCurrentHeight());
    }

    private int getCurrentWidth() {
        // Measured size, 0 before the first measure pass, which makes resizeVideo skip.
        return getMeasuredWidth();
    }

    private int getCurrentHeight() {
        return getMeasuredHeight();
    }


    public boolean isFull() {
        return DeviceUtils.isHorizontalScreen((Activity) getContext());
    }

    public void destory() {
        // Drops any pending hide, releases the player and clears the surface reference. player is
        // then null, so a new source must be set through setVideoURI or setVideoPath before
        // playing again.
        mHandler.removeMessages(FADE_OUT);
        isPrepare = false;
        if (player != null) {
            player.setOnVideoSizeChangedListener(null);
            player.setOnInfoListener(null);
            if (isPrepare) {
                player.stop();
            }
            player.release();
            player = null;
        }
        mSurface = null;
    }
}
