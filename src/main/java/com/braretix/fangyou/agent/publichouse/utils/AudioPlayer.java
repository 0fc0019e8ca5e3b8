/*
 * Wraps a single shared MediaPlayer that streams audio from a URL and reports play state and
 * progress to optional listeners. readyPlay hands the URL to a background executor, where playUrl
 * resets the player, sets the source and prepares it asynchronously. onPrepared then starts
 * playback and reports that it is playing. A timer ticks every second while the player is playing
 * and posts a message to a Handler, which reports position and duration. stop releases the player
 * and sets the field to null; the next playUrl builds a fresh one, while play, pause, setSeek and
 * getCurrentPosition need a player that has not been released.
 */
package com.braretix.fangyou.agent.publichouse.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements four MediaPlayer callback interfaces, so this one object is registered as every
 * listener on its player.
 */
public class AudioPlayer implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener {

    /**
     * Null after stop until the next playUrl creates a new player.
     */
    public MediaPlayer mediaPlayer;

    private IPlayState playState;

    private IProgress progress;

    public void setProgressListener(IProgress progress) {
        this.progress = progress;
    }
    private Timer mTimer = new Timer();
    /**
     * A single-thread executor runs queued readyPlay requests one at a time, in the order they
     * were submitted.
     */
    private ExecutorService threadPool;
    /**
     * Set at the start of each playUrl call, even when the call then fails.
     */
    private String fileUrl;
    public interface IProgress{
        void playerProgress(int currentPosition, int duration);
    }

    public void setPlayListener(IPlayState playState) {
        this.playState = playState;
    }
    public interface IPlayState{
        void playerState(boolean isPlaying);
    }

    /**
     * All play-state reports go through here, and it does nothing while no listener is set.
     */
    private void changeState(boolean isPlaying) {
        if (playState!=null) {
            playState.playerState(isPlaying);
        }
    }


    /**
     * Holder idiom: the JVM builds the instance on the first getInstance call, under
     * class-initialisation locking.
     */
    private static class SingletonHolder {
        private static final AudioPlayer sInstance = new AudioPlayer();
    }

    private AudioPlayer() {
        initAudioPlayer();
    }

    public String getFileUrl() {
        return fileUrl;
    }
    public static AudioPlayer getInstance() {
        return AudioPlayer.SingletonHolder.sInstance;
    }


    /**
     * Runs from the constructor. A second call would schedule the same timerTask again, which
     * java.util.Timer rejects with IllegalStateException.
     */
    public void initAudioPlayer() {
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnSeekCompleteListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        //更新进度条
        mTimer.schedule(timerTask, 0,1000);
        // Created after the timer starts; readyPlay depends on this executor existing.
        threadPool = Executors.newSingleThreadExecutor();


    }

    public void readyPlay(final String url) {
        threadPool.execute(
                new Runnable() {
                    public void run() {
                        playUrl(url);//耗时操作
                    }
                }
        );
    }

    private void playUrl(String url) {
        fileUrl = url;
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnSeekCompleteListener(this);
            }
            // reset returns the player to the idle state, which setDataSource requires, even if it
            // was playing another URL.
            mediaPlayer.reset();//把各项参数恢复到初始状态
            mediaPlayer.setDataSource(url);
            // Returns at once, and playback starts later in onPrepared, so this method never
            // reports the player as playing.
            mediaPlayer.prepareAsync();//进行缓冲
        } catch (IllegalArgumentException e) {
            // Each failure reports the player as not playing, so the UI does not keep showing
            // playback that never started.
            changeState(false);
            e.printStackTrace();
        } catch (SecurityException e) {
            changeState(false);
            e.printStackTrace();
        } catch (IllegalStateException e) {
            changeState(false);
            e.printStackTrace();
        } catch (IOException e) {
            changeState(false);
            e.printStackTrace();
        }
    }

    public void play() {
            // Uses the player with no null check, so it cannot be called after stop.
            mediaPlayer.start();
        changeState(true);
    }

    public void pause() {
        mediaPlayer.pause();
        changeState(false);
    }

    public void stop() {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                // Releases the player's native resources and nulls the field so that isPlay and
                // the timer see no player.
                mediaPlayer.release();
                mediaPlayer = null;
                changeState(false);
            }

    }

    public void ondestroy() {
        // Goes through the singleton, which is this same instance, then clears both listeners so
        // no callbacks reach a destroyed screen.
        AudioPlayer.getInstance().stop();
        setPlayListener(null);
        setProgressListener(null);
    }
    public boolean isPlay() {
        if (mediaPlayer!=null) {
            return mediaPlayer.isPlaying();
        } else {
            return false;
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer player, int percent) {
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // Prepared players are started at once, with no separate play call needed.
        player.start();
        changeState(true);
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        changeState(false);
        if (progress!=null) {
            // Reports the duration as both position and total, so a progress bar ends exactly
            // full.
            progress.playerProgress(mediaPlayer.getDuration(),mediaPlayer.getDuration());
        }

    }

    @Override
    public void onSeekComplete(MediaPlayer player) {
        // Every finished seek resumes playback, including a seek made while paused.
        play();
    }
    /**
     * 设置播放进度
     *
     * @param progress 百分比进度（0-100）
     */
    public void setSeek(int progress) {
        // Converts a percentage to milliseconds, e.g. 50 with a 200000 ms duration gives 0.5 ×
        // 200000 = 100000.
        int seek = (int) (progress  * 1.0d / 100 * mediaPlayer.getDuration());
        mediaPlayer.seekTo(seek);
    }

    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // Runs on the Timer's own thread, so it only checks state and posts to the handler.
            if (mediaPlayer == null)
                return;
            if (mediaPlayer.isPlaying() && progress!=null) {
                handler.sendEmptyMessage(0);
            }
        }
    };

    /**
     * 得到当前播放位置
     */
    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    /**
     * The no-argument Handler is bound to the Looper of the thread that first calls getInstance,
     * and handleMessage runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Copies the fields into locals so that a concurrent stop or listener reset between
            // the check and the use cannot null them.
            MediaPlayer player = mediaPlayer;
            IProgress listener = progress;
            if (player == null || listener == null) {
                return;
            }
            int position = player.getCurrentPosition();
            int duration = player.getDuration();
            // Skips reporting while the duration is not yet known, because getDuration can return
            // a non-positive value then.
            if (duration > 0) {
                //回调当前播放位置和总时长
                listener.playerProgress(position,duration);
            }
        }
    };
}
