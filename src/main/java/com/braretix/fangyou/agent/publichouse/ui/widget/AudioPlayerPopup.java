/*
 * Full-screen bottom popup that shows one call recording from a list and drives the shared
 * AudioPlayer singleton. setPlayerData picks a record by index, fills the header texts and hands
 * its URL to the player; the previous and next buttons step the stored index and call it again.
 * The seek bar and play button forward to AudioPlayer, while playerProgress and setPlayButton let
 * outside code push playback progress and state back into the views. A touch released above the
 * player panel dismisses the popup, and every dismiss notifies the hide callback.
 */
package com.braretix.fangyou.agent.publichouse.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinolia.basemode.entity.CallHistoryListBean;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.utils.AudioPlayer;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;

import java.util.List;

public class AudioPlayerPopup extends PopupWindow {
    @BindView(R2.id.btn_close)
    LinearLayout btnClose;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_company)
    TextView tvCompany;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_play_time)
    TextView tvPlayTime;
    @BindView(R2.id.tv_all_time)
    TextView tvAllTime;
    @BindView(R2.id.seekbar_play)
    SeekBar seekbarPlay;
    @BindView(R2.id.btn_pre)
    ImageView btnPre;
    @BindView(R2.id.btn_play)
    ImageView btnPlay;
    @BindView(R2.id.btn_next)
    ImageView btnNext;
    @BindView(R2.id.lllayout_player)
    LinearLayout lllayoutPlayer;

    private Context mContext;
    private View view;
    private Unbinder unbinder;
    /**
     * The current list and index into it; the index changes only when checkPosition accepts the
     * new value.
     */
    private List<CallHistoryListBean> mList;
    private int mPosition;
    private IPopupClickCallBack mClickCallBack;
    private IHideCallBack mHideCallBack;

    public IHideCallBack getmHideCallBack() {
        return mHideCallBack;
    }

    public void setmHideCallBack(IHideCallBack mHideCallBack) {
        this.mHideCallBack = mHideCallBack;
    }

    public AudioPlayerPopup(Context context) {
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.layout_call_records_player, null);
        initView();
    }

    private void initView() {
        // Binding must come first, since the view fields used below are null until it runs.
        unbinder = ButterKnife.bind(this, view);
        seekbarPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeking happens only when the user releases the thumb, passing the bar's progress
            // value unchanged to the player.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                VdsAgent.onStopTrackingTouch(this, seekBar);
                AudioPlayer.getInstance().setSeek(seekBar.getProgress());
            }
        });

        setOutsideTouchable(false);
        // The content fills the screen, so the area above the player panel acts as the outside
        // region. Only ACTION_UP above the panel's top dismisses, and returning true consumes
        // every touch so nothing reaches the views beneath.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = lllayoutPlayer.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        setContentView(view);
        // 设置窗口的大小
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.bottom_popup_animation);
    }

    @OnClick({R2.id.btn_close, R2.id.btn_play, R2.id.btn_pre, R2.id.btn_next})
    public void onViewClicked(View view) {
        if (view == btnClose) {
            dismiss();
        } else if (view == btnPlay) {
            // An empty URL means toggling play or pause on the source already loaded.
            playAudio("");
        } else if (view == btnPre) {
            // canPreOrNext also updates the arrow icons, so it runs on every press, including at
            // the edges.
            if (canPreOrNext(mPosition, true)) {
                // Pre-decrement, so the new index is both stored and passed in.
                setPlayerData(mList, --mPosition);
            } else {
                ToastUtil.showCenterToast("当前已是第一条语音");
            }
        } else if (view == btnNext) {
            if (canPreOrNext(mPosition, false)) {
                setPlayerData(mList, ++mPosition);
            } else {
                ToastUtil.showCenterToast("当前已是最后一条语音");
            }
        }
    }

    /**
     * The list is replaced even when the position is out of range; in that case nothing on screen
     * changes and playback is not touched.
     */
    public void setPlayerData(List<CallHistoryListBean> data, int position) {
        mList = data;
        if (checkPosition(position)) {
            mPosition = position;
            CallHistoryListBean model = mList.get(position);
            tvTitle.setText(model.getEmployeeName() + "联系" + model.getOwnerName() + "的通话记录");
            tvCompany.setText(model.getMerchantName() + " " + (TextUtils.isEmpty(model.getStoreName()) ? "" : model.getStoreName()));
            tvTime.setText(model.getCallTime());
            tvPlayTime.setText("00:00");
            tvAllTime.setText(model.getCallLength());
            playAudio(model.getFileUrl());
        }
    }

    /**
     * Accepts only 0 <= position < size on a non-empty list.
     */
    private boolean checkPosition(int position) {
        return !(mList == null || mList.size() <= 0 || position <= -1 || position >= mList.size());
    }

    /**
     * Returns false at the edge being moved toward and greys out that arrow; otherwise restores
     * both arrows. Example: size 3, position 2, next gives the off icon and false, while previous
     * gives true.
     */
    private boolean canPreOrNext(int position, boolean isPre) {
        if (mList == null || position == -1) {
            return false;
        }
        if (position == 0 && isPre) {
            btnPre.setImageResource(R.mipmap.icon_bf_pre_off);
            return false;
        }
        if (position == mList.size() - 1 && !isPre) {
            btnNext.setImageResource(R.mipmap.icon_bf_next_off);
            return false;
        }
        btnPre.setImageResource(R.mipmap.icon_bf_pre);
        btnNext.setImageResource(R.mipmap.icon_bf_next);
        return true;
    }

    /**
     * Posted to the button, so the icon change runs on the UI thread whatever thread calls this;
     * true shows the playing icon and false the paused one.
     */
    public void setPlayButton(boolean isStart) {
        btnPlay.post(new Runnable() {
            @Override
            public void run() {
                btnPlay.setImageResource(isStart ? R.mipmap.icon_bf_play_now : R.mipmap.icon_bf_pause_now);
            }
        });
    }

    /**
     * With an empty URL, the player's isPlay state picks pause or resume. With a URL, the new
     * source is readied and the button is set to playing.
     */
    private void playAudio(String url) {
        if (url.isEmpty()) {
            if (AudioPlayer.getInstance().isPlay()) {
                setPlayButton(false);
                AudioPlayer.getInstance().pause();
            } else {
                setPlayButton(true);
                AudioPlayer.getInstance().play();
            }
        } else {
            setPlayButton(true);
            AudioPlayer.getInstance().readyPlay(url);
        }
    }

    /**
     * Takes a position in milliseconds and shows whole seconds.
     */
    private void setPlayTime(int position) {
        tvPlayTime.setText(calculateTime(position / 1000));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mHideCallBack != null) {
            mHideCallBack.isPopViewHide();
        }
    }

    /**
     * Scales the played part onto the bar, for example max 100, separation 30000, total 120000
     * gives 25. A zero or negative total skips the bar update to avoid dividing by zero, but the
     * time text still updates.
     */
    public void playerProgress(int separation, int total) {
        if (total > 0) {
            long progressLong = seekbarPlay.getMax() * separation / total;
            int progress = (int) progressLong;
            seekbarPlay.setProgress(progress);
        }
        setPlayTime(separation);
    }

    /**
     * Formats seconds as mm:ss with zero padding: 9 gives "00:09", 75 gives "01:15" and 605 gives
     * "10:05". Minutes past 99 keep all their digits, so 6000 gives "100:00".
     */
    public String calculateTime(int time) {
        String minute;
        String second;
        if (time >= 60) {
            minute = (time / 60) + "";
            second = (time % 60) + "";
            if (time / 60 >= 0 && time / 60 < 10) {
                if (time % 60 >= 0 && time % 60 < 10) {
                    return "0" + minute + ":0" + second;
                } else {
                    return "0" + minute + ":" + second;
                }
            } else {
                if (time % 60 >= 0 && time % 60 < 10) {
                    return minute + ":0" + second;
                } else {
                    return minute + ":" + second;
                }
            }
        } else if (time < 60) {
            if (time >= 0 && time < 10) {
                return "00:0" + time;
            } else {
                return "00:" + time;
            }
        }
        return null;
    }

    public interface IPopupClickCallBack {
        void clickPopupView(int position);
    }

    public interface IHideCallBack {
        void isPopViewHide();
    }
}
