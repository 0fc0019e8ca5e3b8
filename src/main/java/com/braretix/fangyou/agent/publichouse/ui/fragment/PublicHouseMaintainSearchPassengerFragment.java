/*
 * Shows a paged list of passengers matching a search key and an id, fetched through
 * HttpPublicHouseFactory.queryMaintainerPasssengerList using the base class's currentPage and
 * Param.PAGE_SIZE. The key and id arrive in a Bundle, read either in onActivityCreated or, once
 * the fragment is added, in setBundle, and each read calls queryData(true). Row taps and taps on
 * the empty-state view go to an OnSearchItemClickListener, taken from the host context in onAttach
 * or set directly. Hiding the fragment drops the key and empties the shown list.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.mvp.ui.RefrushFragment;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseMaintainSearchPassengerBean;
import com.braretix.fangyou.agent.publichouse.ui.holder.EmptyMaintainHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;
import com.melbetor.library.widget.freerecycleview.utils.XLineDivider;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class PublicHouseMaintainSearchPassengerFragment extends RefrushFragment<PublicHouseMaintainSearchPassengerBean> {
    private TextView tv_title;
    /**
     * Search key and id sent with each page request; both stay null until a Bundle is read, and
     * key is reset to null when the fragment is hidden.
     */
    private String key;
    private String id;

    @Override
    protected Observable<List<PublicHouseMaintainSearchPassengerBean>> getListDatas() {

        // Unwraps the page envelope, so the base class receives only the result list of the
        // requested page.
        return HttpPublicHouseFactory.queryMaintainerPasssengerList(key, id, currentPage, Param.PAGE_SIZE).map(new Function<PageBean<PublicHouseMaintainSearchPassengerBean>, List<PublicHouseMaintainSearchPassengerBean>>() {
            @Override
            public List<PublicHouseMaintainSearchPassengerBean> apply(PageBean<PublicHouseMaintainSearchPassengerBean> o) throws Exception {
                return o.getResult();
            }
        });
    }

    @Override
    protected XAdapter<PublicHouseMaintainSearchPassengerBean> getAdapter(List<PublicHouseMaintainSearchPassengerBean> list) {

        return new XAdapter<PublicHouseMaintainSearchPassengerBean>(getContext(), list) {
            @Override
            public BaseHolder<PublicHouseMaintainSearchPassengerBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<PublicHouseMaintainSearchPassengerBean>(PublicHouseMaintainSearchPassengerFragment.this.getContext(), parent, R.layout.item_ph_maintainer_search_passenger) {
                    @Override
                    public void initView(View holderview, final int position, final PublicHouseMaintainSearchPassengerBean data) {
                        super.initView(holderview, position, data);
                        TextView tv_title = (TextView) holderview.findViewById(R.id.tv_title);
                        TextView tv_des = (TextView) holderview.findViewById(R.id.tv_des);
                        ImageView img_heard = (ImageView) holderview.findViewById(R.id.img_heard);
                        // A null name shows as empty text rather than the word null.
                        tv_title.setText(data.getName() == null ? "" : data.getName());
                        // Store name and merchant name, separated by two spaces, each passed
                        // through BaseUtils.getText.
                        tv_des.setText(String.format("%s  %s", BaseUtils.getText(data.getStoreName()), BaseUtils.getText(data.getMerchantName())));
                        ImageLoader.loadImage(context, data.getAvatar(), img_heard);
                        // position and data are captured at bind time, so the listener receives
                        // the values from this row's latest bind.
                        holderview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                if (onSearchItemClickListener != null) {
                                    onSearchItemClickListener.onSearchItemClick(position, data);
                                }
                            }
                        });
                    }
                };
            }
        };
    }


    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_public_house_maintain_search_passengert, null);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        // Divider lines half a dip high, inset 15dp on both sides, with none drawn after the last
        // row.
        XLineDivider line = new XLineDivider();
        line.setmDividerHeight(DeviceUtils.dip2px(getContext(), 0.5f));
        line.setDividerColor(getResources().getColor(R.color.line_color));
        line.setPaddingLeft(DeviceUtils.dip2px(getContext(), 15));
        line.setPaddingRight(DeviceUtils.dip2px(getContext(), 15));
        line.hideLast(true);
        rv.addItemDecoration(line);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a bundle given before the fragment was added, when setBundle only stores it and
        // skips onReceiveBundle.
        Bundle bundle = getBundle();
        onReceiveBundle(bundle);
    }

    /**
     * Host callbacks: a tapped result row, and a request to change the search key, sent with an
     * empty string from the empty-state view.
     */
    public interface OnSearchItemClickListener {
        void onSearchItemClick(int position, PublicHouseMaintainSearchPassengerBean data);

        void onSwitchKey(String key);
    }

    /**
     * Assigned by setOnSearchItemClickListener, or by onAttach when the host implements the
     * interface; taps are dropped while it is null.
     */
    OnSearchItemClickListener onSearchItemClickListener;

    public void setOnSearchItemClickListener(OnSearchItemClickListener onSearchItemClickListener) {
        this.onSearchItemClickListener = onSearchItemClickListener;
    }


    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        // Before the fragment is added, the bundle is only stored by super.setBundle and is
        // applied later in onActivityCreated.
        if (isAdded()) {
            onReceiveBundle(bundle);
        }
    }

    private void onReceiveBundle(Bundle bundle) {
        // A null bundle keeps the previous key, id and title, but the list is still reloaded.
        if (bundle != null) {
            // A missing key defaults to empty text, so the title reads 搜索“” instead of showing
            // null; id may stay null.
            key = bundle.getString(Param.KEY, "");
            id = bundle.getString(Param.ID);
            tv_title.setText(String.format("搜索“%s”", key));
        }
        // Runs whether or not a bundle was given.
        queryData(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnSearchItemClickListener) {
            onSearchItemClickListener = (OnSearchItemClickListener) context;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // With the key and rows cleared, the next showing starts empty until onReceiveBundle
            // queries again.
            key = null;
            datas.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void showAleartDialog(String title, String message) {
        ToastUtil.showTextToast(message);
    }

    @Override
    protected PeakHolder getEmptyHolder() {
        // Tapping the empty view asks the host to switch to an empty key.
        EmptyMaintainHolder em = new EmptyMaintainHolder(getContext(), rv);
        em.setOnItemClickListener(new RecycleControl.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                if (onSearchItemClickListener != null) {
                    onSearchItemClickListener.onSwitchKey("");
                }
            }
        });
        return em;
    }
}
