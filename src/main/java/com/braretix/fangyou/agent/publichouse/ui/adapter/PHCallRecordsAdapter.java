/*
 * Adapter for call history rows that plays a row's audio in a centred popup. Each holder reports
 * play taps back to this adapter. onPlayItemClick then registers the adapter as the shared
 * AudioPlayer's state and progress listener and shows the popup with the list data. Player
 * callbacks pass progress on to the popup and, on a state change, redraw the list and update the
 * popup's play button; ondestroy stops playback and detaches the listeners.
 */
package com.braretix.fangyou.agent.publichouse.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.prinolia.basemode.entity.CallHistoryListBean;
import com.braretix.fangyou.agent.publichouse.contract.OnCallHistoryClickListener;
import com.braretix.fangyou.agent.publichouse.ui.holder.CallHistoryHolder;
import com.braretix.fangyou.agent.publichouse.ui.widget.AudioPlayerPopup;
import com.braretix.fangyou.agent.publichouse.utils.AudioPlayer;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import java.util.List;

public class PHCallRecordsAdapter extends XAdapter<CallHistoryListBean> implements AudioPlayer.IPlayState, AudioPlayer.IProgress, OnCallHistoryClickListener {

    private Context mContext;
    /**
     * View that the popup is anchored to when shown.
     */
    private ViewGroup parent;
    private AudioPlayerPopup playerPopup;

    public PHCallRecordsAdapter(Context context, List<CallHistoryListBean> list, ViewGroup parent) {
        super(context, list);
        this.parent = parent;
        mContext = context;
        // One popup is created per adapter and reused for every play tap.
        playerPopup = new AudioPlayerPopup(mContext);
    }

    /**
     * Registers or clears this adapter on the AudioPlayer singleton: true when a play tap starts,
     * false on destroy so the singleton holds no reference to it.
     */
    private void setListener(boolean flag) {
        AudioPlayer.getInstance().setPlayListener(flag ? this : null);
        AudioPlayer.getInstance().setProgressListener(flag ? this : null);
    }

    @Override
    public void playerProgress(int position, int total) {
        if (playerPopup != null)
            playerPopup.playerProgress(position, total);
    }

    @Override
    public void playerState(boolean flag) {
        // The whole list is redrawn so each row can reflect the new play state.
        notifyDataSetChanged();
        playerPopup.setPlayButton(flag);
    }

    public void onPause() {
        AudioPlayer.getInstance().pause();
    }

    /**
     * Playback stops before the listeners are removed.
     */
    public void ondestroy() {
        AudioPlayer.getInstance().stop();
        setListener(false);
    }

    @Override
    public BaseHolder<CallHistoryListBean> initHolder(ViewGroup parent, int viewType) {
        CallHistoryHolder callHistoryHolder = new CallHistoryHolder(context, parent);
        callHistoryHolder.setOnCallHistoryClickListener(this);
        return callHistoryHolder;
    }

    @Override
    public void onPlayItemClick(int position, CallHistoryListBean bean) {
        // Listeners are set before the popup gets its data, so state and progress from the chosen
        // track reach this adapter.
        setListener(true);
        playerPopup.showAtLocation(parent, Gravity.CENTER, 0, 0);
        playerPopup.setPlayerData(list, position);
    }


}
