/*
 * Lists passenger search history as plain strings fetched from
 * HttpPublicHouseFactory.queryMaintainerPassengerHistoryList. initData builds the list, adapter
 * and divider, then runs the first query; setBundle runs another one whenever the fragment is
 * visible. Each response replaces the whole list. Row taps go to an OnHistoryItemClickListener
 * taken from the host context in onAttach. taskStart and taskSuccessed work together so that
 * requests go through the base class's start handling only until one succeeds, after which later
 * requests just keep their Disposable.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.DeviceUtils;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.melbetor.library.widget.freerecycleview.utils.XLineDivider;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PublicHouseMaintainSearchPassengerHistoryFragment extends ModuleBaseFragment {
    private RecyclerView rv;
    private XAdapter<String> adapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * keeps holding the same reference.
     */
    private List<String> list;
    /**
     * True until a query succeeds; decides how taskStart treats each new request.
     */
    boolean isFirst = true;

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_public_house_maintain_search_passengert_history, null);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        list = new ArrayList<>();
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(llm);
        XLineDivider line = new XLineDivider();
        line.setmDividerHeight(DeviceUtils.dip2px(getContext(), 0.5f));
        line.setDividerColor(getResources().getColor(R.color.line_color));
        line.setPaddingLeft(DeviceUtils.dip2px(getContext(), 15));
        line.setPaddingRight(DeviceUtils.dip2px(getContext(), 15));
        line.hideLast(true);
        rv.addItemDecoration(line);
        adapter = new XAdapter<String>(getContext(), list) {
            @Override
            public BaseHolder<String> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<String>(PublicHouseMaintainSearchPassengerHistoryFragment.this.getContext(), parent, R.layout.item_ph_maintainer_search_passenger_history) {
                    @Override
                    public void initView(View holderview, final int position, final String data) {
                        super.initView(holderview, position, data);
                        TextView tv_name = (TextView) holderview.findViewById(R.id.tv_name);
                        // A null entry shows as empty text rather than the word null.
                        tv_name.setText(data == null ? "" : data);
                        holderview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Taps are ignored unless the host activity implements
                                // OnHistoryItemClickListener.
                                if (onHistoryItemClickListener != null) {
                                    onHistoryItemClickListener.onHistoryItemClick(position, data);
                                }
                            }
                        });

                    }
                };
            }
        };

        rv.setAdapter(adapter);
        queryInfor();

    }

    private void queryInfor() {
        HttpPublicHouseFactory.queryMaintainerPassengerHistoryList().subscribe(new NetObserver<List<String>>(this) {
            @Override
            public void onNext(List<String> strings) {
                super.onNext(strings);
                // Clearing first makes each response replace the rows instead of appending to
                // them; a null response leaves the list empty.
                list.clear();
                if (strings != null) {
                    list.addAll(strings);
                }
                // Runs even for a null response, so the old rows disappear from the screen.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        // Only reloads while visible; a hidden fragment keeps its old rows until a later setBundle
        // arrives while it is visible.
        if (isVisible()) {
            queryInfor();
        }
    }

    public interface OnHistoryItemClickListener {
        void onHistoryItemClick(int position, String data);
    }

    /**
     * Set only when the host activity implements the interface; taps are ignored otherwise.
     */
    OnHistoryItemClickListener onHistoryItemClickListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnHistoryItemClickListener) {
            onHistoryItemClickListener = (OnHistoryItemClickListener) context;
        }
    }

    @Override
    public void taskStart(Disposable d) {

        // After the first success, only the Disposable is stored in the base class's field and
        // super.taskStart is skipped. A failed first request leaves isFirst true, so the next
        // request still goes through super.taskStart.
        if (!isFirst) {
            this.disposable = d;
        } else {
            super.taskStart(d);
        }
    }

    @Override
    public void taskSuccessed() {
        // isFirst is cleared only here, so failed requests never switch taskStart to the shorter
        // path.
        super.taskSuccessed();
        isFirst = false;
    }
}
