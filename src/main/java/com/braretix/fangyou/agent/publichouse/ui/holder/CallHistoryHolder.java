/*
 * Binds one call-record row: a title built from the employee name, owner name and call length, the
 * call time, and a play/pause button for the row's recording. The button drives the shared
 * AudioPlayer singleton, and the row's file URL is compared with the player's current URL to
 * choose between pausing, resuming and loading a new file. A tap on the button registers this
 * holder for the player's state and progress callbacks. Those callbacks, and taps on the whole
 * row, are forwarded to the OnCallHistoryClickListener set from outside.
 */
package com.braretix.fangyou.agent.publichouse.ui.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.entity.CallHistoryListBean;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.contract.OnCallHistoryClickListener;
import com.braretix.fangyou.agent.publichouse.utils.AudioPlayer;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

public class CallHistoryHolder extends BaseHolder<CallHistoryListBean> implements AudioPlayer.IPlayState, AudioPlayer.IProgress {
    /**
     * Optional outside listener. Every use checks it for null, so a holder without one still plays
     * audio but reports nothing.
     */
    OnCallHistoryClickListener onCallHistoryClickListener;

    public CallHistoryHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.item_ph_call_records);

    }

    @Override
    public void initView(View itemView, int position, CallHistoryListBean info) {
        super.initView(itemView, position, info);

        ImageView image = itemView.findViewById(R.id.img_play);

        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        TextView tvTime = itemView.findViewById(R.id.tv_time);

        // Read once at bind time. The row shows icon_bf_play only while the player is playing and
        // holds this row's URL, so every other row shows icon_bf_pause.
        boolean isPlay = AudioPlayer.getInstance().isPlay();

        // For example, names "A" and "B" with length "02:10" give "A联系B的通话记录 时长：02:10".
        tvTitle.setText(String.format("%s联系%s的通话记录 时长：%s", info.getEmployeeName(), info.getOwnerName(), info.getCallLength()));
        tvTime.setText(info.getCallTime());


        // Only a null URL hides the button. An empty string still shows it.
        image.setVisibility(info.getFileUrl() == null ? View.GONE : View.VISIBLE);
        image.setImageResource(isPlay && isSameUrl(info.getFileUrl()) ? R.mipmap.icon_bf_play : R.mipmap.icon_bf_pause);

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Registered on each tap, so progress and state callbacks reach the holder of the
                // row that was tapped last.
                setListener(true);

                // Re-read at tap time because playback may have changed since the row was bound.
                // This local shadows the bind-time value.
                boolean isPlay = AudioPlayer.getInstance().isPlay();

                // Three cases. Playing this URL pauses it, paused on this URL resumes it, and
                // anything else loads this URL. For example, if row A plays and row B is tapped,
                // isSameUrl fails, so readyPlay(B) runs and only B's icon changes here.
                if (isPlay && isSameUrl(info.getFileUrl())) {
                    AudioPlayer.getInstance().pause();
                } else if (!isPlay && isSameUrl(info.getFileUrl())) {
                    AudioPlayer.getInstance().play();
                } else {
                    AudioPlayer.getInstance().readyPlay(info.getFileUrl());
                    // Cleared so the icon below switches to icon_bf_play for the newly loaded
                    // file.
                    isPlay = false;
                }

                // isPlay holds whether this row's recording was playing before the tap, so the icon
                // is set to the opposite of it.
                image.setImageResource(isPlay ? R.mipmap.icon_bf_pause : R.mipmap.icon_bf_play);
            }
        });

        // Forwards the position and bean captured when this row was bound.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onCallHistoryClickListener != null) {
                    onCallHistoryClickListener.onPlayItemClick(position, info);
                }
            }
        });
    }

    /**
     * Passing true hands this holder to both player setters. Passing false passes null to both.
     */
    private void setListener(boolean isSet) {
        AudioPlayer.getInstance().setPlayListener(isSet ? this : null);
        AudioPlayer.getInstance().setProgressListener(isSet ? this : null);
    }

    public void setOnCallHistoryClickListener(OnCallHistoryClickListener onCallHistoryClickListener) {
        this.onCallHistoryClickListener = onCallHistoryClickListener;
    }

    /**
     * Relays the player's play state to the outside listener, if there is one.
     */
    @Override
    public void playerState(boolean isPlay) {
        if (onCallHistoryClickListener != null) {
            onCallHistoryClickListener.playerState(isPlay);
        }
    }

    /**
     * Relays current position and duration unchanged. Nothing here reads them.
     */
    @Override
    public void playerProgress(int current, int duration) {
        if (onCallHistoryClickListener != null) {
            onCallHistoryClickListener.playerProgress(current, duration);
        }
    }

    /**
     * False whenever the player has no URL yet, so the first tap on any row goes to the readyPlay
     * branch. A null argument also gives false, because equals is called on the player's URL.
     */
    private boolean isSameUrl(String url) {
        if (AudioPlayer.getInstance().getFileUrl() != null) {
            return AudioPlayer.getInstance().getFileUrl().equals(url);
        }
        return false;
    }
}
