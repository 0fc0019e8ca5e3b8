/*
 * Shows a call-history section: setRecordBean copies the records and the total count into the
 * holder and calls phoneRecord. phoneRecord rebuilds the count label, up to five CallHistoryHolder
 * rows, an empty placeholder and a see-all link that goes to the caller's
 * OnCallHistoryListListener. A play click on a row registers this holder with the AudioPlayer
 * singleton and opens one shared popup. The player's progress and state callbacks are then passed
 * on to that popup.
 */
package com.braretix.fangyou.agent.business.house.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.entity.CallHistoryListBean;
import com.prinolia.basemode.utils.BCUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.publichouse.contract.OnCallHistoryClickListener;
import com.braretix.fangyou.agent.publichouse.ui.holder.CallHistoryHolder;
import com.braretix.fangyou.agent.publichouse.ui.widget.AudioPlayerPopup;
import com.braretix.fangyou.agent.publichouse.utils.AudioPlayer;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.CollectionUtils;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

import java.util.ArrayList;
import java.util.List;

public class AppPhoneHolder extends PeakHolder implements OnCallHistoryClickListener {

    private final AudioPlayerPopup playerPopup;
    @BindView(R.id.tvRecordNum)
    TextView tvRecordNum;
    @BindView(R.id.llRecord)
    LinearLayout llRecord;
    @BindView(R.id.tvCheckRecordAll)
    TextView tvCheckRecordAll;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.llNull)
    LinearLayout llNull;
    private String id;

    /**
     * Holder-owned list: setRecordBean clears and refills it instead of keeping the caller's list,
     * and the popup is given this list.
     */
    private List<CallHistoryListBean> recordBean;
    /**
     * Set from ll's measured height after each added row, with no measure pass here; it keeps its
     * previous value, 0 at first, when no rows are added.
     */
    private int height;

    public int getHeight() {
        return height;
    }

    /**
     * Total count as a string, used only for the labels; the size of recordBean alone decides how
     * many rows appear.
     */
    private String recordCount;

    public AppPhoneHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.layout_ph_phone_record);
        ButterKnife.bind(this, itemView);
        recordBean = new ArrayList<>();
        playerPopup = new AudioPlayerPopup(context);
    }

    public void setRecordBean(List<CallHistoryListBean> recordBean, String recordCount, String id) {
        this.id = id;
        this.recordBean.clear();
        this.recordCount = recordCount;
        if (!CollectionUtils.isEmpty(recordBean)) {
            this.recordBean.addAll(recordBean);
        }

        phoneRecord();
    }


    /**
     * Hides the link, the row container and the placeholder first, so a later call with other data
     * shows only what the new data needs.
     */
    public void phoneRecord() {
        tvCheckRecordAll.setVisibility(View.GONE);
        llRecord.setVisibility(View.GONE);
        llNull.setVisibility(View.GONE);
        // Integer.valueOf throws NumberFormatException on a non-numeric string. Example: "12"
        // gives "(12)" and 查看全部 12 条通话记录, and the link is shown since 12 > 5.
        Integer recordCount = Integer.valueOf(BCUtils.getStrDef0(this.recordCount));
        tvRecordNum.setText(String.format("(%s)", recordCount));
        tvCheckRecordAll.setText(String.format("查看全部 %s 条通话记录", recordCount));

        if (recordCount > 5) {
            tvCheckRecordAll.setVisibility(View.VISIBLE);
        }
        tvCheckRecordAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onCallHistoryListListener != null) {
                    onCallHistoryListListener.onJump2AllCallHistory();
                }
            }
        });
        // Clears rows from the previous call; the list is cut to five, so 8 records give 5 rows
        // and 0 records show llNull instead.
        llRecord.removeAllViews();
        Integer size = recordBean.size();
        if (size > 5) {
            size = 5;
        }
        if (size > 0) {
            llRecord.setVisibility(View.VISIBLE);
        } else {
            llNull.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < size; i++) {
            CallHistoryListBean callHistoryListBean = recordBean.get(i);
            CallHistoryHolder recordHolde = new CallHistoryHolder(context, null);
            recordHolde.initView(recordHolde.getItemView(), i, callHistoryListBean);
            recordHolde.setOnCallHistoryClickListener(this);
            llRecord.addView(recordHolde.getItemView());
            height = ll.getMeasuredHeight();
        }
    }

    public void setOnCallHistoryListListener(OnCallHistoryListListener onCallHistoryListListener) {
        this.onCallHistoryListListener = onCallHistoryListListener;
    }

    OnCallHistoryListListener onCallHistoryListListener;//全部通话记录跳转

    /**
     * 全部通话记录跳转
     */
    public interface OnCallHistoryListListener {
        void onJump2AllCallHistory();
    }

    /**
     * Points the singleton's play and progress callbacks at this holder, then opens the popup
     * centred over the row with the whole list and the clicked position.
     */
    @Override
    public void onPlayItemClick(int position, CallHistoryListBean callHistoryListBean) {
        AudioPlayer.getInstance().setPlayListener(this);
        AudioPlayer.getInstance().setProgressListener(this);
        playerPopup.showAtLocation(getItemView(), Gravity.CENTER, 0, 0);
        playerPopup.setPlayerData(recordBean, position);
    }

    @Override
    public void playerProgress(int duration, int progress) {
        if (playerPopup != null) {
            playerPopup.playerProgress(duration, progress);
        }
    }

    /**
     * onStateChange does nothing here; a subclass may override it to react to play-state changes.
     */
    @Override
    public void playerState(boolean isPlaying) {
        playerPopup.setPlayButton(isPlaying);
        onStateChange();
    }

    public void onStateChange() {

    }
}
