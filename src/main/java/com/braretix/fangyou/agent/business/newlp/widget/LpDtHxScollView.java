/*
 * Compound view listing the bean's rooms in a horizontally scrolling RecyclerView through
 * NewLpHxListAdapter, or a placeholder tip when the room list is empty. init creates the adapter
 * once and hides both the list and the tip. Each setData with a non-empty list hands it to that
 * same adapter through swapData.
 */
package com.braretix.fangyou.agent.business.newlp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.newlp.adapter.NewLpHxListAdapter;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpDetailBean;

import java.util.List;

public class LpDtHxScollView extends LinearLayout {

    private TextView tip;
    private TextView newLpInfoLabel;
    private RecyclerView mRecyclerView;
    private NewLpHxListAdapter mNewLpHxListAdapter;

    private Context context;
    /**
     * Set only by the two-argument constructor; init attaches the inflated root with it when
     * present.
     */
    private LinearLayout.LayoutParams mLayoutParams;


    public LpDtHxScollView(Context context) {
        super(context);

        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        init(context);
    }

    public LpDtHxScollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayoutParams = this.generateLayoutParams(attrs);
        init(context);
    }


    public LpDtHxScollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {

        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        // A null parent drops the root's XML layout params, so the addView below decides them.
        View rootView = mInflater.inflate(R.layout.layout_newlp_hx, null);

        if (mLayoutParams != null) {
            super.addView(rootView, mLayoutParams);
        } else {
            super.addView(rootView);
        }

        mRecyclerView  = rootView.findViewById(R.id.newLpHxList);
        newLpInfoLabel = rootView.findViewById(R.id.newLpInfoLabel);
        tip = rootView.findViewById(R.id.tip);
        tip.setVisibility(GONE);
        mRecyclerView.setVisibility(GONE);





        // The horizontal orientation makes the rows scroll sideways; the adapter built just after
        // is the one that every setData call feeds.
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        LayoutInflater mLayoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRecyclerView.setAdapter(mNewLpHxListAdapter = new NewLpHxListAdapter(mLayoutInflater));
    }



    public void setData(final NewLpDetailBean bean) {

        List<NewLpDetailBean.RoomsBean> hxList = bean.getRooms();

        // A null room list returns at once and leaves the list and tip as they were, so both stay
        // hidden if nothing has been shown yet.
        if (hxList == null){
            return;
        }

        // A non-empty list shows the RecyclerView and replaces the adapter's data; an empty list
        // hides it and shows the no-rooms tip.
        if (hxList.size() >0){
            mRecyclerView.setVisibility(VISIBLE);
            tip.setVisibility(GONE);
            mNewLpHxListAdapter.swapData(hxList);
        }else{
            mRecyclerView.setVisibility(GONE);
            tip.setVisibility(VISIBLE);
            tip.setText(R.string.newlp_dt_lp_no_hx);
        }


    }

    /**
     * Hides this whole view; setData does not change this view's own visibility.
     */
    public void setGone(){
        setVisibility(GONE);
    }
}
