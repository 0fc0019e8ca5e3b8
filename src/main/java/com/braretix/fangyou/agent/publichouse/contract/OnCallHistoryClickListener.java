/*
 * Adds an item-click callback to the player state and progress callbacks, so one implementer
 * handles clicks and playback updates together.
 */
package com.braretix.fangyou.agent.publichouse.contract;

import com.prinolia.basemode.entity.CallHistoryListBean;
import com.braretix.fangyou.agent.publichouse.utils.AudioPlayer;

public interface OnCallHistoryClickListener extends AudioPlayer.IPlayState, AudioPlayer.IProgress {
    void onPlayItemClick(int position, CallHistoryListBean bean);
}
