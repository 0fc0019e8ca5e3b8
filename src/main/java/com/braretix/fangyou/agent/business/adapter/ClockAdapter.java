/*
 * Binds a list of clock records into the rows of a timeline, one row per record in
 * layout_item_clock. onBindViewHolder first resets every view it touches to a default, because
 * holders are recycled. It then fills in the time text and dot colour according to the record's
 * type, and in record mode gives type 0 and type 2 rows their own background and margins. It also
 * sets the state and address labels, and hides the connector lines at the ends of the list. The
 * list and context come from the base adapter as mList and mContext.
 */
package com.braretix.fangyou.agent.business.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.entity.Clock;
import com.braretix.fangyou.agent.utils.CUtils;

public class ClockAdapter extends BaseRecyclerAdapter<Clock> {
    /**
     * Only the two-argument constructor can set this to true, and only that constructor builds
     * lllpUp and lllpDown, so the layout params are never used while still null.
     */
    private boolean isRecord = false;
    LinearLayout.LayoutParams lllpUp, lllpDown;

    public ClockAdapter(Context context) {
        super(context);
    }

    public ClockAdapter(Context context, boolean isRecord) {
        super(context);
        this.isRecord = isRecord;
        // Both param sets have the same 180px height and 20px side margins; the type 0 row gets a
        // 30px top margin and the type 2 row a 20px bottom margin instead.
        lllpUp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mContext.getResources().getDimensionPixelSize(R.dimen.interval_of_180px));
        lllpUp.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.interval_of_30px);
        lllpUp.leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.interval_of_20px);
        lllpUp.rightMargin = mContext.getResources().getDimensionPixelSize(R.dimen.interval_of_20px);

        lllpDown = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mContext.getResources().getDimensionPixelSize(R.dimen.interval_of_180px));
        lllpDown.bottomMargin = mContext.getResources().getDimensionPixelSize(R.dimen.interval_of_20px);
        lllpDown.leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.interval_of_20px);
        lllpDown.rightMargin = mContext.getResources().getDimensionPixelSize(R.dimen.interval_of_20px);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        Clock clock = mList.get(position);
        // Defaults for a recycled row: grey dot, address shown, time and state hidden; the
        // branches below switch on only what the record supports.
        holder.setBackgroundRes(R.id.point, R.drawable.oval_e5e5e5);
        holder.setVisible(R.id.tvAddress, true);
        holder.setVisible(R.id.tvTime, false);
        holder.setVisible(R.id.tvState, false);
        // A null time stays an empty string, so the concatenation in the type 1 branch never
        // prints "null".
        String start = "", end = "";
        if (clock.getTimeStart() != null) {
            start = CUtils.getTimeStr(clock.getTimeStart());
        }
        if (clock.getTimeEnd() != null) {
            end = CUtils.getTimeStr(clock.getTimeEnd());
        }
        switch (clock.getType()) {
            // Types 0 and 2 show one time: with no start time the state label appears instead;
            // with a start time the text is shown and the dot turns green.
            case 0:
            case 2:
                if (TextUtils.isEmpty(clock.getTimeStart())) {
                    holder.setVisible(R.id.tvState, true);
                } else {
                    holder.setText(R.id.tvTime, start);
                }
                if (!TextUtils.isEmpty(clock.getTimeStart())) {
                    holder.setBackgroundRes(R.id.point, R.drawable.oval_40_3cbb41);
                    holder.setVisible(R.id.tvTime, View.VISIBLE);
                }
                break;
            case 1:
                // Type 1 shows a range: a start alone gives just the start, and both give start,
                // separator string and end. The dot turns green when either time is present.
                if (TextUtils.isEmpty(clock.getTimeEnd())) {
                    holder.setText(R.id.tvTime, start);
                } else {
                    holder.setText(R.id.tvTime, start + mContext.getString(R.string.horizontal_line) + end);
                }
                if (!(TextUtils.isEmpty(clock.getTimeStart()) && TextUtils.isEmpty(clock.getTimeEnd()))) {
                    holder.setBackgroundRes(R.id.point, R.drawable.oval_40_3cbb41);
                    holder.setVisible(R.id.tvTime, View.VISIBLE);
                }
                break;
            default:
                break;

        }
        if(isRecord){
            // These calls run after the shared defaults, so they override the row background and
            // margins only for type 0 and type 2 in record mode.
            switch (clock.getType()) {
                case 0:
                    holder.setBackgroundRes(R.id.ll, R.drawable.bg_up);
                    holder.get(R.id.ll).setLayoutParams(lllpUp);
                    break;
                case 2:
                    holder.setBackgroundRes(R.id.ll, R.drawable.bg_down);
                    holder.get(R.id.ll).setLayoutParams(lllpDown);
                    break;
                default:
                    break;
            }
        }
        // A non-null state shows the state label whatever the type branch decided.
        if (clock.getState() != null) {
            holder.setVisible(R.id.tvState, true);
        }
        holder.setText(R.id.tvSub, clock.getSub());
        // The address is hidden first so a recycled row never keeps a previous record's address
        // when this one has none.
        holder.setVisible(R.id.tvAddress, View.GONE);
        if (!TextUtils.isEmpty(clock.getAddress())) {
            holder.setVisible(R.id.tvAddress, View.VISIBLE);
            holder.setText(R.id.tvAddress, clock.getAddress());
        }
        // All three lines are made visible again before the position checks, because a recycled
        // holder may carry hidden lines from an earlier position.
        holder.setVisible(R.id.lineTop, View.VISIBLE);
        holder.setVisible(R.id.lineBottom, View.VISIBLE);
        holder.setVisible(R.id.lineDivider, View.VISIBLE);
        if (position == 0) {
            holder.setVisible(R.id.lineTop, View.GONE);
        } else if (position == mList.size() - 1) {
            holder.setVisible(R.id.lineDivider, View.GONE);
            holder.setVisible(R.id.lineBottom, View.GONE);
        }
        // With one item, position 0 takes the first branch above, so the else-if never hides the
        // bottom lines; for example, with size 1 only lineTop is hidden there, and this block
        // hides lineDivider and lineBottom too.
        if (mList.size() == 1) {
            holder.setVisible(R.id.lineDivider, View.GONE);
            holder.setVisible(R.id.lineBottom, View.GONE);
        }
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.layout_item_clock;
    }
}
