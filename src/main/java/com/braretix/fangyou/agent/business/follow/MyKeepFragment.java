/*
 * Shows the user's favorited houses as a paged, pull-to-refresh list in one of two modes chosen by
 * the arguments from newInstance. When typeFragment is 1 it loads from sharingFavoriteList and
 * converts each result into a BuyBean; otherwise it loads from propertyFavoriteList with a buy or
 * rent follow type. initData builds the adapter and then requests the first page. Refresh resets
 * curPage to 1, while load more requests curPage; each non-empty page advances curPage and appends
 * its ids to idList. Row taps open detail screens, swipe-delete calls the server before removing
 * the row, and event-bus subscriptions refresh, remove or patch rows when isCurFragment matches.
 */
package com.braretix.fangyou.agent.business.follow;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.base.ModuleBaseCheckStateFragment;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.DelegationsSearchBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.follow.adapter.KeepAdapter;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.publichouse.entity.SharingFavoriteListBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.utils.CUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Building KeepAdapter with its raw constructor in initAdapter is an unchecked assignment to
 * KeepAdapter<BuyBean>; this suppresses that warning.
 */
@SuppressWarnings("unchecked")
public class MyKeepFragment extends ModuleBaseCheckStateFragment implements OnLoadMoreListener, OnRefreshListener,
        KeepAdapter.IonSlidingViewClickListener
{

    /**
     * These view fields are package-visible because MyKeepFragment_ViewBinding assigns them
     * directly when ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.rv)
    MRecyclerView rv;
    @BindView(R.id.refreshLayout)
    MRefreshLayout refreshLayout;
    @BindView(R.id.re_layout)
    RelativeLayout layoutContent;
    @BindView(R.id.re_body)
    RelativeLayout layoutBody;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    private Context mContext;
    private KeepAdapter<BuyBean> adapter;
    /**
     * Next page number to request. It advances only after a non-empty page and goes back to 1 on
     * refresh, on the refresh event and when a delete empties the list. For example, after pages 1
     * and 2 have loaded, curPage is 3.
     */
    private int curPage = 1;
    Unbinder unbinder;
    /**
     * Holds the ids of all loaded pages; a successful refresh clears it first. It is handed to the
     * detail screens on click.
     */
    List<PassengerJumpParams> idList = new ArrayList<>();



    private int typeFragment;//0 经纪人 1平台
    /**
     * Compared with Param.MAIMAI to choose buy or rent; every other value is treated as rent for
     * the follow type, the empty-view text and the detail state.
     */
    private String type;

    @Override
    protected View initView(LayoutInflater inflater) {
        // Inflated without a parent, so the layout's root layout params are not resolved against a
        // container.
        return inflater.inflate(R.layout.fragment_my_add_lists, null);
    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
        // curPage still holds its initial 1 here, so the first page is requested.
        getDatas(true);
    }

    /**
     * The arguments go into a Bundle so the fragment can be recreated with them; onCreateView
     * reads them back under the same keys.
     */
    public static MyKeepFragment newInstance(int typeFragment, String type)
    {
        MyKeepFragment fragment = new MyKeepFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("typeFragment", typeFragment);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ViewGroup getRootView() {
        // Only platform mode hands a root view to the base check-state fragment; broker mode
        // returns null.
        return typeFragment == 1 ? layoutBody : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fields are bound before anything touches them, and the Unbinder is kept so onDestroyView
        // can clear them.
        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        // With no arguments, typeFragment stays 0 (broker mode) and type stays null.
        if (arguments != null)
        {
            typeFragment = arguments.getInt("typeFragment");
            type = arguments.getString("type");
        }
        mContext = container.getContext();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the binding throws IllegalStateException if it is unbound
        // a second time.
        unbinder.unbind();
    }

    /**
     * Depends on type and typeFragment having already been read from the arguments, because both
     * the mode flags and the adapter come from them.
     */
    private void initAdapter()
    {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        boolean isPH = typeFragment == 1;
        boolean isMaimai = type.equals(Param.MAIMAI);
        adapter = new KeepAdapter(mContext, isPH, isMaimai);
        // Routes the adapter's row-tap and delete-button callbacks to onItemClick and
        // onDeleteBtnCilck below.
        adapter.setmIDeleteBtnClickListener(this);
        rv.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Updates the CUtils buy/rent and house-source state before either detail screen opens.
        setType();
        if (typeFragment == 1)//公盘
        {
            // A null row in platform mode ends the tap without navigating.
            BuyBean buyBean = adapter.getList().get(position);
            if (buyBean == null) {
                return;
            }
            PassengerJumpParams jumpParams = new PassengerJumpParams();
            // The detail screen gets every id loaded so far, not only the tapped one.
            jumpParams.setList(idList);
            ArouterUtils.getInstance().build("/publichouse/ui/activity/PHDetail").withString(Param.ID, buyBean.getId()).withInt(Param.BUSINESSTYPE, Param.STATEPUBLIC).withParcelable(Param.TRANPARAMS,
                    jumpParams).navigation(mContext);
        } else//经纪人
        {
            String houseId = adapter.getList().get(position).getId();
            PassengerJumpParams jumpParams = new PassengerJumpParams();
            jumpParams.setId(houseId);
            jumpParams.setState(type.equals(Param.MAIMAI) ? Param.TYPEBUY : Param.TYPERENT);
            jumpParams.setTitle("详情");
            jumpParams.setList(idList);
            BCUtils.jumpTOHouseDetail(mContext, jumpParams);
        }
    }


    @Override
    public void onDeleteBtnCilck(View view, int position) {
        String id = adapter.getList().get(position).getId();
        delItemData((ModuleBaseActivity) getActivity(), id, position);
    }

    private void setType()
    {
        // TextUtils.equals tolerates a null type, which then takes the rent branch; setHouseSource
        // runs in both cases.
        if (TextUtils.equals(type, Param.MAIMAI))
        {
            CUtils.setBuy();
        } else
        {
            CUtils.setRent();
        }
        CUtils.setHouseSource();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No reset here, so the page after the last successful one is requested.
        getDatas(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page is reset before the request, so the refresh replaces data starting from page 1.
        curPage = 1;
        getDatas(true);
    }

    private void closeLoading(boolean isRefresh) {
        // isRefresh tells BCUtils which of the two loading indicators to finish.
        BCUtils.closeMoreOrRefresh(refreshLayout, isRefresh);
    }

    void getDatas(final boolean isRefresh)
    {
        if (typeFragment == 1)
        {
            getPHKeepList(isRefresh);
        } else
        {
            getKeepLists(isRefresh);

        }
    }

    private void getKeepLists(final boolean isRefresh) {
        // The follow type is FOLLOW_MAIMAI for buy and FOLLOW_ZULIN otherwise; the same choice is
        // used when deleting.
        Api.propertyFavoriteList(type.equals(Param.MAIMAI) ? Param.FOLLOW_MAIMAI : Param.FOLLOW_ZULIN, curPage, new BaseObserver<DelegationsSearchBean>(this, isRefresh) {
            @Override
            public void onSuccess(DelegationsSearchBean bean) {
                // The error layer is hidden and the loading indicator stopped before the result is
                // examined, so both clear even for an empty page.
                layoutEx.hideEx();
                closeLoading(isRefresh);
                if (bean.getResult().size() > 0) {
                    if (isRefresh) {
                        // Only a refresh clears old ids; load more keeps appending, so idList
                        // follows the adapter's order.
                        idList.clear();
                    }
                    for (int i = 0; i < bean.getResult().size(); i++) {
                        BuyBean buyBean = bean.getResult().get(i);
                        PassengerJumpParams backResult = new PassengerJumpParams();
                        backResult.setId(buyBean.getId());
                        idList.add(backResult);
                    }
                    // For example, a refresh returns page 1, curPage becomes 2, and the next load
                    // more asks for page 2.
                    curPage++;
                    if (isRefresh) {
                        adapter.setData(bean.getResult());
                    } else {
                        adapter.addData(bean.getResult());
                    }
                }
                else {
                    // An empty result at page 1 means there are no favorites, so the empty view is
                    // shown. A later empty page only marks load more as finished.
                    if (curPage == 1) {
                        showEmpty(layoutContent, null, R.mipmap.null_house, type.equals(Param.MAIMAI)?R.string.no_follow_fang:R.string.no_follow_fang_zu);
                    } else {
                        refreshLayout.loadmoreFinished(true);
                    }
                }
            }


            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // The network-error view is shown in layoutContent before the loading indicator is
                // closed.
                showNetError(code, layoutContent);
                closeLoading(isRefresh);
            }
        });
    }

    private void getPHKeepList(boolean isRefresh) {
        Api.sharingFavoriteList(curPage, 1, new BaseObserver<SharingFavoriteListBean>(this, isRefresh, false) {
            @Override
            public void onSuccess(SharingFavoriteListBean bean) {
                layoutEx.hideEx();
                closeLoading(isRefresh);
                // Both the bean and its result list are null-checked here, and a null is handled
                // like an empty page.
                if (null != bean && null != bean.getResult() && bean.getResult().size() > 0) {
                    // In this mode curPage advances before the rows are converted, but still only
                    // for a non-empty page.
                    curPage++;
                    DelegationsSearchBean delegationsSearchBeanPH = new DelegationsSearchBean();
                    List<BuyBean> data = new ArrayList<>();
                    List<SharingFavoriteListBean.ResultBean> result = bean.getResult();
                    if (isRefresh) {
                        idList.clear();
                    }

                    for (int i = 0, size = result.size(); i < size; i++) {
                        BuyBean buyBean;
                        SharingFavoriteListBean.ResultBean resultBean = result.get(i);
                        // Numeric counts become strings through "" + value; for example, a
                        // roomCount of 3 becomes "3".
                        buyBean = BCUtils.uiToPHui(resultBean.getImage(), resultBean.getEstateName(),
                                "" + resultBean.getRoomCount(), "" + resultBean.getHallCount(), resultBean.getBuildingArea(),
                                "" + resultBean.getFloor(), "" + resultBean.getFloorTotal(), resultBean.getTags(), "" +
                                        resultBean.getLookCount(), resultBean.getCreateTime(), resultBean.getStrPriceUnit()
                                , resultBean.getStrPriceTotal(), "" + resultBean.getStatus(), resultBean.getId(),
                                resultBean.getPriceChange(), "", "", "", "", "",
                                "", resultBean.getFloorStr());
                        // Fields that uiToPHui does not take are set on the built bean afterwards.
                        buyBean.setOwnerStore(resultBean.getOwnerStore());
                        buyBean.setOwnerName(resultBean.getOwnerName());
                        buyBean.setHasVideo(resultBean.getHasVideo());
                        buyBean.setIsSelf(resultBean.getIsSelf());
                        data.add(buyBean);

                        PassengerJumpParams backResult = new PassengerJumpParams();
                        backResult.setId(buyBean.getId());
                        idList.add(backResult);
                    }
                    // The wrapper only carries the converted list to the adapter below.
                    delegationsSearchBeanPH.setResult(data);

                    if (isRefresh) {
                        adapter.setData(delegationsSearchBeanPH.getResult());
                    } else {
                        adapter.addData(delegationsSearchBeanPH.getResult());
                    }
                } else {
                    if (curPage == 1) {
                        showEmpty(layoutContent, null, R.mipmap.null_house, R.string.no_follow_er_shou_fang);
                    } else {
                        refreshLayout.loadmoreFinished(true);
                    }
                }
            }

            @Override
            public void onFailure(int e, String errorMsg) {
                super.onFailure(e, errorMsg);
                // Failure in platform mode only stops the loading indicator.
                closeLoading(isRefresh);
            }

        });
    }


    /**
     * Deletes the favorite on the server for the current mode. Only on success does it remove the
     * row at pos, and if that leaves the list empty, it resets curPage and shows the mode's empty
     * view.
     */
    public void delItemData(ModuleBaseActivity context, String id, final int pos) {

        if (typeFragment == 1) {
            // The request reports progress through the host activity's task listener, which is why
            // the caller casts getActivity() to ModuleBaseActivity.
            HttpPublicHouseFactory.favouriteDel(id).subscribe(new NetObserver<ToStringBean>(context.getTaskListener()) {
                @Override
                public void onNext(ToStringBean toStringBean) {
                    super.onNext(toStringBean);
                    adapter.removeData(pos);
                    if (adapter.getItemCount() == 0) {
                        curPage = 1;
                        showEmpty(layoutContent, null, R.mipmap.null_house, R.string.no_follow_er_shou_fang);
                    }

                }
            });
        } else {

            Api.buyFollowsFangYuanDel(id, type.equals(Param.MAIMAI) ? Param.FOLLOW_MAIMAI : Param.FOLLOW_ZULIN, new BaseObserver<Void>
                    (context, true) {
                @Override
                public void onSuccess(Void data) {
                    adapter.removeData(pos);
                    if (adapter.getItemCount() == 0) {
                        curPage = 1;
                        showEmpty(layoutContent, null, R.mipmap.null_house, type.equals(Param.MAIMAI)?R.string.no_follow_fang:R.string.no_follow_fang_zu);
                    }

                }
            });
        }

    }


    /**
     * True when BCUtils.isGpTab's answer for this buy/rent type matches platform mode. For
     * example, a platform fragment (typeFragment 1) handles an event only when isGpTab returns
     * true.
     */
    private boolean isCurFragment() {

        return (BCUtils.isGpTab(type.equals(Param.MAIMAI))) == (typeFragment == 1);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListEvent(BaseEvent.RefreshHouseListEvent eventBus) {
        // Only tag 27 refresh events for the matching tab reload the list; the list scrolls to the
        // top and the page resets before the request.
        if (eventBus != null
                && eventBus.getTag() == 27
                && isCurFragment()) {
            rv.moveToPosition(0);
            curPage = 1;
            getDatas(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelListEvent(BaseEvent.DelHouseListEvent delHouserEvent)
    {
        // The event is ignored unless it is non-null, has tag 28 and targets this tab.
        if (null == delHouserEvent || delHouserEvent.getTag() != 28 || !isCurFragment())
        {
            return;
        }
        if (adapter == null)
        {
            return;
        }
        // Only the first row whose id matches is removed, because of the break.
        for (int i = 0; i < adapter.getList().size(); i++)
        {
            if (adapter.getList().get(i).getId().equals(delHouserEvent.id))
            {
                adapter.notifyItemRemoved(i);
                adapter.getList().remove(i);
                break;
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FixHouseListEvent(BaseEvent.FixHouseListEvent fixHouserEvent)
    {
        if (null == fixHouserEvent || fixHouserEvent.getTag() != 31 || !isCurFragment())
        {
            return;
        }
        if (adapter == null)
        {
            return;
        }
        // The incoming bean replaces the row with the same id, but it keeps the old row's
        // focusOrHighQualityTop value, which is copied over before replaceBean.
        BuyBean changeBean = fixHouserEvent.bean;
        for (int i = 0; i < adapter.getList().size(); i++)
        {
            BuyBean lisBuyBean = adapter.getList().get(i);
            if (lisBuyBean.getId().equals(changeBean.getId()))
            {
                changeBean.setFocusOrHighQualityTop(lisBuyBean.getFocusOrHighQualityTop());
                adapter.replaceBean(i, changeBean);

                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFixHouseListShareEvent(BaseEvent.FixHouseListShareEvent event)
    {
        // This handler shares tag 27 with the refresh event, but it listens on a different event
        // class.
        if (null == event || event.getTag() != 27 || !isCurFragment())
        {
            return;
        }
        if (adapter == null)
        {
            return;
        }
        String shareId = event.id;
        for (int i = 0; i < adapter.getList().size(); i++)
        {
            BuyBean lisBuyBean = adapter.getList().get(i);
            if (lisBuyBean.getId().equals(shareId))
            {
                // isShow sets idShare to "11"; otherwise it is cleared to an empty string.
                if (event.isShow)
                {
                    lisBuyBean.setIdShare("11");
                } else
                {
                    lisBuyBean.setIdShare("");
                }
                // The same object is passed back so the adapter redraws that row with the changed
                // share flag.
                adapter.replaceBean(i, lisBuyBean);
                break;
            }
        }
    }

}
