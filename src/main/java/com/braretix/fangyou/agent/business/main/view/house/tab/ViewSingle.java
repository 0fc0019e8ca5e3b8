/*
 * Multi-choice filter panel that inflates the given options in a scroll area and reports choices
 * to an OnOkListener. It keeps the pending checks in sba and the last reported checks in sbaLast.
 * The OK button compares the two, copies pending into sbaLast when they differ and picks the
 * label. Reset only clears the pending checks. The adapter's no-limit callback commits and reports
 * at once. Build it with the option list, and call setOnOkListener before the no-limit option can
 * be tapped.
 */
package com.braretix.fangyou.agent.business.main.view.house.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinolia.basemode.widget.MCloseKeyScrollView;
import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.main.adapter.PullDownMultiAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SystemUtil;

import java.util.ArrayList;

public class ViewSingle extends RelativeLayout implements ViewBaseAction {

    /**
     * Number of checked items found by the last OK that changed the selection. It is reset to 0 by
     * the no-limit callback and by clear(true), and other OKs leave it as it was.
     */
    private int count;
    private ArrayList<String> arrs;
    private SparseBooleanArray sba = new SparseBooleanArray();
    private SparseBooleanArray sbaLast = new SparseBooleanArray();
    private PullDownMultiAdapter adapter;
    private OnOkListener onOkListener;
    /**
     * Hands the adapter sbaLast, the last reported state, so taps that were not confirmed with OK
     * are not kept as the adapter's selection.
     */
    public void onPopDismiss(){
        adapter.setSparseBooleanArray(sbaLast);
    }

    private String showText = "item1";

    public String getShowText() {
        return showText;
    }

    private Context mContext;

    private TextView tvRecover;

    private String defTitle;

    private MRecyclerView rv;

    private String ziDingYi;

    private EditText etMin;

    private EditText etMax;

    private MCloseKeyScrollView scrollView;

    private TextView tvOK;

    private boolean isNoSelect = false;

    public ViewSingle(Context context, ArrayList<String> arrs, String defTitle) {
        super(context);
        this.arrs = arrs;
        this.defTitle = defTitle;
        init(context);
    }

    public ViewSingle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewSingle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The string resource is read before the null check, so it is set even by the attribute
     * constructors.
     */
    private void init(Context context){
        ziDingYi = getResources().getString(R.string.zi_ding_yi_yu_suan);
        // The attribute constructors leave arrs null, so init returns here with no layout, adapter
        // or flags; onPopDismiss and clear then have no adapter to call.
        if (arrs==null){
            return;
        }
        // Seeds keys 0 to size-2 as false in both arrays: for 5 options, keys 0 to 3.
        for (int i = 0; i < arrs.size() - 1; i++) {
            sba.append(i, false);
            sbaLast.append(i, false);
        }
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_pull_down_single, this, true);
        rv = (MRecyclerView) findViewById(R.id.rv);
        scrollView = (MCloseKeyScrollView) findViewById(R.id.sv);
        // Panel height is display height divided by 2.2: a 1920 px screen gives (int) 872.7 = 872.
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (SystemUtil.displaySize.y / 2.2F)));

        tvOK = (TextView) findViewById(R.id.tvOK);
        tvOK.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Takes the adapter's current checks as the pending state before comparing them
                // with sbaLast.
                sba = adapter.getSparseBooleanArray();
                String showStr;
                if (onOkListener != null) {
                    // Every branch below starts the label as defTitle; only a single checked item
                    // replaces it.
                    boolean isRefresh = getIsRefresh();

                    if (isRefresh){
                        showStr = defTitle;
                    }else{
                        if (isNoSelect) {
                            showStr = defTitle;
                        }else{
                            showStr = defTitle;
                        }
                    }

                    // Example: keys 0 to 3 with only key 2 checked gives count 1, so the label
                    // becomes arrs.get(2); two checks keep defTitle.
                    if (isRefresh) {
                        count = 0;
                        int index = 0;
                        for (int i = 0; i < sba.size(); i++) {
                            if (sba.get(i)){
                                count++;
                                index = i;
                            }
                        }

                        if (count == 1){
                            showStr = arrs.get(index);
                        }
                        onOkListener.onCallback(isRefresh, sba, showStr);
                    }else{
                        // Nothing changed, so the last reported checks are sent again and pushed
                        // back into the adapter.
                        onOkListener.onCallback(isRefresh, sbaLast, showStr);
                        adapter.setSparseBooleanArray(sbaLast);
                    }
                }
            }
        });

        tvRecover = (TextView) findViewById(R.id.tvRecover);
        tvRecover.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clears only the pending checks; count and sbaLast stay until OK sees the
                // difference and reports it.
                clear(false);
            }
        });
        adapter = new PullDownMultiAdapter(mContext, arrs, sba, R.color.color_of_ea4c40, R.color.color_of_333333,
                new PullDownMultiAdapter.OnNoLimitClickListener() {
                    @Override
                    public void noLimitCallback(boolean isRefresh, SparseBooleanArray sba) {
                        // Selecting no limit commits at once: it adopts the adapter's array,
                        // copies it into sbaLast and reports with the default title, without a
                        // null check on the listener.
                        count = 0;
                        ViewSingle.this.sba = sba;
                        sbaLastRefresh();
                        onOkListener.onCallback(isRefresh, ViewSingle.this.sba, defTitle);
                    }
                }
        );
        rv.setAdapter(adapter);
    }

    /**
     * Compares each key 0 to sba.size()-1 with sbaLast, where a missing key reads as false. On any
     * difference it copies sba into sbaLast, so a later call with the same checks returns false.
     */
    private boolean getIsRefresh(){
        isNoSelect = false;
        boolean isRefresh = false;
        for (int i = 0; i < sba.size(); i++) {
            if (sba.get(i) != sbaLast.get(i)) {
                isRefresh = true;
            }
        }
        if (isRefresh) sbaLastRefresh();
        return isRefresh;
    }

    private void sbaLastRefresh(){
        for (int i = 0; i < sba.size(); i++) {
            // append falls back to overwriting when the key already exists, so this copies value
            // by value.
            sbaLast.append(i, sba.get(i));
        }
    }

    public void setOnOkListener(OnOkListener onOkListener) {
        this.onOkListener = onOkListener;
    }

    public interface OnOkListener{
        void onCallback(
                boolean isRefresh,
                SparseBooleanArray sba,
                String showText
        );
    }

    public int count(){
        return count;
    }

    /**
     * With true, the cleared state is also written to sbaLast and count, so it counts as reported;
     * with false, only the pending checks are cleared.
     */
    public void clear(boolean isUpDadaCount){
        if (isUpDadaCount)
            count = 0;
        for (int i = 0; i < sba.size(); i++) {
            sba.append(i, false);
            if (isUpDadaCount)
                sbaLast.append(i, false);
        }
        adapter.setSparseBooleanArray(sba);
    }

    @Override
    public void show() {}

    @Override
    public void hide() {}
}
