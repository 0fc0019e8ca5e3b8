/*
 * Shows a detail list in a RecyclerView with a three-tab bar (detail, follow, daikan) that exists
 * twice: as a header inside the list and as a fixed overlay shown once the list scrolls past that
 * header. Data comes from sticky event-bus events. The detail event creates the adapter and
 * measures the header. The follow and guide events then fill the adapter. A scroll listener adds
 * up the scroll deltas into mScrollY and compares them with the measured header top and the
 * adapter's section heights to pick the highlighted tab. A tab click sets curTab itself, scrolls
 * to list position 1, 2 or 3, and blocks touches until a 300 ms timer ends the scroll. curTab,
 * mScrollY, top and mShouldScroll are shared between the click path and the scroll listener.
 */
package com.braretix.fangyou.agent.business.user;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.entity.BuyDetailKeYuanBean;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.widget.wraprecyclerview.WrapRecyclerView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.adapter.UserAdapter;
import com.braretix.fangyou.agent.business.user.presenter.DetailUserPresenter;
import com.braretix.fangyou.agent.entity.Event;
import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.event.BusFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends ModuleBaseFragment {

    /**
     * Either injected through setAdapter or created lazily in initAdapter; the scroll listener
     * reads its section heights, so it must be set before scrolling reaches that code.
     */
    private UserAdapter        adapter;
    /**
     * Created once in addScrollListener; the null check keeps repeated measurements from
     * registering a second listener.
     */
    private RecyclerViewListener recyclerViewListener;
    /**
     * Suffix 1 views come from the fixed overlay in the root layout; suffix 2 views come from the
     * tab header inside the list. setTabUI keeps both sets showing the same tab.
     */
    private LinearLayout       llDetail1, llFollow1, llDaiKan1, llDetail2, llFollow2, llDaiKan2;
    private TextView           tvDetail1, tvFollow1, tvDaiKan1, tvDetail2, tvFollow2, tvDaiKan2;
    private View               lineDetail1, lineFollow1, lineDaiKan1, lineDetail2, lineFollow2, lineDaiKan2;
    private View               layoutStickHeader, tab;
    private WrapRecyclerView rv;
    private FrameLayout        fl;
    /**
     * Pixel size of a dimension resource, subtracted from the target child's top so the second
     * scroll pass stops that far below the list's top edge.
     */
    private int                _80;
    /**
     * Target position of the pending tab-click scroll, reused by the scroll listener for its
     * second pass.
     */
    private int                mToPosition;
    /**
     * True from a tab click until the timer completes; while true the listener stops deriving the
     * tab from the offset and keeps re-aiming at mToPosition.
     */
    private boolean            mShouldScroll = false;
    private LinearLayoutManager       linearLayoutManager;
    private AppBarLayout appBar;
    private BuyDetailKeYuanBean       bean;
    private DetailUserPresenter detailUserPresenter;
    private Context cxt;
    /**
     * 0 is detail, 1 is follow, 2 is daikan; any other value leaves every tab unhighlighted in
     * setTabUI.
     */
    private int curTab  = 0;
    /**
     * Last tab applied by the scroll listener, so repeated callbacks in the same range skip
     * setTabUI.
     */
    private int curTabLast  = 0;
    /**
     * Business type from the fragment arguments, 0 when absent; passed to the adapter.
     */
    private int STATE;
    /**
     * Running sum of every non-zero dy since the listener was added; it is never reset and stands
     * in for the list's scroll offset.
     */
    private int mScrollY = 0;
    /**
     * Measured top of the in-list tab header; -1 lets the first layout with a top of 0 or more
     * pass the check in initStickView.
     */
    private int top      = -1;

    /**
     * Handle of the pending timer, so a newer scroll can cancel the older one.
     */
    private Disposable disp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            STATE = getArguments().getInt(Param.BUSINESSTYPE, 0);
            TypeUtils.checkBuyOrRent(STATE);
        }

    }

    @Override
    protected View initView(LayoutInflater layoutInflater) {
        // Inflated without a parent, so root layout params from the XML are not applied.
        View root = layoutInflater.inflate(R.layout.base_fragment_stickheader, null);

        cxt = getContext();

        rv                   = root.findViewById(R.id.recyclerView);
        layoutStickHeader    = root.findViewById(R.id.llStickHeader);// 固定的头
        llDetail1            = root.findViewById(R.id.llDetail);
        llFollow1            = root.findViewById(R.id.llFollow);
        llDaiKan1            = root.findViewById(R.id.llDaiKan);
        tvDetail1            = root.findViewById(R.id.tvDetail);
        tvFollow1            = root.findViewById(R.id.tvFollow);
        tvDaiKan1            = root.findViewById(R.id.tvDaiKan);
        lineDetail1          = root.findViewById(R.id.lineDetail);
        lineFollow1          = root.findViewById(R.id.lineFollow);
        lineDaiKan1          = root.findViewById(R.id.lineDaiKan);
        fl                   = root.findViewById(R.id.fl);
        linearLayoutManager  = new LinearLayoutManager(getContext());
        rv.setLayoutManager(linearLayoutManager);

        // Wires the overlay copy of the tabs; the in-list copy is wired below with the same
        // handlers.
        initTabSildeBar(llDetail1, llFollow1, llDaiKan1);
        _80    = getResources().getDimensionPixelSize(R.dimen.interval_of_80px);
        // rv is passed only for layout params (attachToRoot is false); addHeaderView then puts it
        // in the list ahead of the sections that the tab clicks target at positions 1 to 3.
        tab    = LayoutInflater.from(getContext()).inflate(R.layout.layout_detail_tab, rv, false);
        rv.addHeaderView(tab);
        llDetail2            = tab.findViewById(R.id.llDetail);
        llFollow2            = tab.findViewById(R.id.llFollow);
        llDaiKan2            = tab.findViewById(R.id.llDaiKan);
        tvDetail2            = tab.findViewById(R.id.tvDetail);
        tvFollow2            = tab.findViewById(R.id.tvFollow);
        tvDaiKan2            = tab.findViewById(R.id.tvDaiKan);
        lineDetail2          = tab.findViewById(R.id.lineDetail);
        lineFollow2          = tab.findViewById(R.id.lineFollow);
        lineDaiKan2          = tab.findViewById(R.id.lineDaiKan);
        initTabSildeBar(llDetail2, llFollow2, llDaiKan2);
        // The callback forces the third tab but leaves curTabLast unchanged, so the listener's
        // next range check still applies its own tab.
        rv.addOnScrollListener(BCUtils.getListlastPositionBack(new BCUtils.CBack() {
            @Override
            public void onBack() {
                curTab = 2;
                setTabUI();
            }
        }));


        return root;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    public void setAdapter(UserAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 给滑动条添加点击事件
     */
    private void initTabSildeBar(LinearLayout llDetail, LinearLayout llFollow, LinearLayout llDaiKan) {
        // Each handler sets mShouldScroll before scrolling so the scroll listener cannot overwrite
        // curTab mid-scroll, then updates both bars, then scrolls to its section (1, 2 or 3).
        llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                GIOUtils.setTrackBR(BCParamGIO.买房客详情_详情切换栏_0828_安卓, BCParamGIO.租房客详情_详情切换栏_0828_安卓);
                mShouldScroll = true;
                curTab = 0;
                setTabUI();
                smoothMoveToPosition(rv, 1);
            }
        });

        llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                GIOUtils.setTrackBR(BCParamGIO.买房客详情_跟进切换栏_0828_安卓, BCParamGIO.租房客详情_跟进切换栏_0828_安卓);
                mShouldScroll = true;
                curTab = 1;
                setTabUI();
                smoothMoveToPosition(rv, 2);
            }
        });

        llDaiKan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                GIOUtils.setTrackBR(BCParamGIO.买房客详情_带看切换栏_0828_安卓, BCParamGIO.租房客详情_带看切换栏_0828_安卓);
                mShouldScroll = true;
                curTab = 2;
                setTabUI();
                smoothMoveToPosition(rv, 3);
            }
        });


    }

    /**
     * Resets all six labels and underlines in both bars, then highlights only the curTab entry in
     * both, so the two bars never disagree.
     */
    private void setTabUI() {
        tvDetail1.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_333333));
        tvFollow1.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_333333));
        tvDaiKan1.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_333333));
        lineDetail1.setVisibility(View.INVISIBLE);
        lineFollow1.setVisibility(View.INVISIBLE);
        lineDaiKan1.setVisibility(View.INVISIBLE);

        tvDetail2.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_333333));
        tvFollow2.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_333333));
        tvDaiKan2.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_333333));
        lineDetail2.setVisibility(View.INVISIBLE);
        lineFollow2.setVisibility(View.INVISIBLE);
        lineDaiKan2.setVisibility(View.INVISIBLE);
        switch (curTab) {
            case 0:
                lineDetail1.setVisibility(View.VISIBLE);
                lineDetail2.setVisibility(View.VISIBLE);
                tvDetail1.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ea4c40));
                tvDetail2.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ea4c40));
                break;
            case 1:
                lineFollow1.setVisibility(View.VISIBLE);
                lineFollow2.setVisibility(View.VISIBLE);
                tvFollow1.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ea4c40));
                tvFollow2.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ea4c40));
                break;
            case 2:
                lineDaiKan1.setVisibility(View.VISIBLE);
                lineDaiKan2.setVisibility(View.VISIBLE);
                tvDaiKan1.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ea4c40));
                tvDaiKan2.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ea4c40));
                break;

        }
    }

    /**
     * Waits for layouts until the header's top exceeds the recorded top; only then does it set up
     * the header click and the scroll listener.
     */
    private void initStickView(final View stickHeaderCard) {

        stickHeaderCard.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Example: with top at -1 and the header laid out at 0, top becomes 0 and the
                // listener removes itself. If the top never grows, for example on a refresh at the
                // same position, the listener stays registered and runs again on every layout.
                if (stickHeaderCard.getTop() > top) {
                    top = stickHeaderCard.getTop();
                    // 初始化tab点击商
                    addHeaderFilterClickListener(stickHeaderCard);
                    // 添加滚动监听
                    addScrollListener();
                    // removeOnGlobalLayoutListener exists only from API 16; older versions need
                    // the deprecated name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        stickHeaderCard.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        //noinspection deprecation
                        stickHeaderCard.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            }
        });

    }

    /**
     * 初始化tab点击商
     */
    private void addHeaderFilterClickListener(final View stickHeaderCard) {
        stickHeaderCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Scrolls the header to the top edge. Example: header top 600 and mScrollY 200
                // scroll the list by 400.
                rv.smoothScrollBy(0, stickHeaderCard.getTop() - mScrollY);
            }
        });
    }

    /**
     * 添加滚动监听
     */
    private void addScrollListener() {
        // The overlay starts hidden and the scroll listener shows it once mScrollY passes top.
        layoutStickHeader.setVisibility(View.GONE);
        if (recyclerViewListener == null) {
            recyclerViewListener = new RecyclerViewListener();
            rv.addOnScrollListener(recyclerViewListener);
        }
    }

    class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Zero-delta callbacks would change nothing, so the offset and the tab state stay as
            // they are.
            if (dy == 0) {
                return;
            }
            mScrollY += dy;
            // 吸附的顶部的view
            if (mScrollY > top) {
                // The overlay stands in for the in-list header once that header has scrolled past
                // the top.
                layoutStickHeader.setVisibility(View.VISIBLE);
            } else {
                layoutStickHeader.setVisibility(View.GONE);
            }
            // D is three quarters of the info section height. Example: a height of 800 gives 600.
            // While the height is 0 (not yet measured) the whole block is skipped, including the
            // click-scroll correction.
            double llDetailHeight = (adapter.getllInfoHeight() / 4.0) * 3;
            if (llDetailHeight > 0) {
                if (!mShouldScroll) {
                    // Ranges with F as the follow height: [top, top+D) gives tab 0, [top+D,
                    // top+D+2F/3) gives tab 1, [top+D+2F/3, top+D+F) gives tab 2. Example: top
                    // 500, D 600 and F 900 give 0 for 500–1099, 1 for 1100–1699 and 2 for
                    // 1700–1999. Below top, at or above top+D+F, or with F of 0 past top+D, the
                    // tab is left unchanged.
                    if (mScrollY < top || mScrollY >= top + llDetailHeight) {
                        if (adapter.getllFollowHeight() > 0) {
                            if (mScrollY < top + llDetailHeight || mScrollY >= top + llDetailHeight + (adapter.getllFollowHeight() / 3.0) * 2) {
                                if (mScrollY >= top + llDetailHeight + (adapter.getllFollowHeight() / 3.0) * 2 && mScrollY < top + llDetailHeight + adapter.getllFollowHeight()) {
                                    curTab = 2;
                                    // Returning here also skips the mShouldScroll branch, which
                                    // cannot apply because this code runs only when mShouldScroll
                                    // is false.
                                    if (curTabLast == curTab) {
                                        return;
                                    }
                                    curTabLast = 2;
                                    setTabUI();
                                }
                            } else {
                                curTab = 1;
                                if (curTabLast == curTab) {
                                    return;
                                }
                                curTabLast = 1;
                                setTabUI();
                            }
                        }

                    } else {

                        curTab = 0;
                        if (curTabLast == curTab) {
                            return;
                        }
                        curTabLast = 0;
                        setTabUI();

                    }
                }

                // Every touch on fl is consumed during the click scroll. Each callback re-aims and
                // restarts the 300 ms timer, so touches return 300 ms after the last callback that
                // finds the target laid out.
                if (mShouldScroll) {
                    // 滚动期间拦截触摸
                    fl.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });
                    smoothMoveToPosition(mToPosition);
                }

            }
        }
    }

    /**
     * First pass of a tab click: collapses the app bar and brings position on screen. If the
     * target is already visible, it scrolls by its top so the target lands at the top edge.
     * Example: first visible 0, target 2, child top 700 scroll by 700.
     */
    private void smoothMoveToPosition(RecyclerView recycle, int position) {
        if (appBar != null) {
            appBar.setExpanded(false);
        }
        // Kept for the second pass that the scroll listener runs while mShouldScroll is true.
        mToPosition = position;
        //当前在屏幕显示的第一项和最后一项的索引
        int firstItem = recycle.getChildLayoutPosition(recycle.getChildAt(0));
        int lastItem  = recycle.getChildLayoutPosition(recycle.getChildAt(recycle.getChildCount() - 1));
        if (position < firstItem) {
            //当要置顶的项在当前显示的第一项的前面时
            recycle.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int movePosition = position - firstItem;
            // Guards against a child index outside the attached children when layout positions and
            // child indexes differ.
            if (movePosition >= 0 && movePosition < recycle.getChildCount()) {
                int top = recycle.getChildAt(movePosition).getTop();
                recycle.smoothScrollBy(0, top);
            }
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            recycle.smoothScrollToPosition(position);
        }
    }

    /**
     * Second pass: aims the already visible target _80 pixels below the top. Example: with _80
     * resolving to 40 and a child top of 700, the list scrolls by 660. When the target isn't among
     * the attached children, nothing happens and no timer starts.
     */
    private void smoothMoveToPosition(int n) {
        //这里的position是想要置顶的项的位置
        int position            = n;
        int firstItem           = rv.getChildLayoutPosition(rv.getChildAt(0));
        int movePosition        = position - firstItem;
        if (movePosition >= 0 && movePosition < rv.getChildCount()) {
            int top = rv.getChildAt(movePosition).getTop() - _80;
            rv.smoothScrollBy(0, top);
            // Cancelling the older timer means only the latest scroll's timer clears the flag and
            // the touch block.
            if (disp != null) {
                disp.dispose();
            }
            Observable.timer(300, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disp = d;
                }

                @Override
                public void onNext(Long aLong) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    // Ends click mode so the scroll listener goes back to deriving the tab from
                    // the offset, and restores touches on fl.
                    mShouldScroll = false;
                    fl.setOnTouchListener(null);

                }
            });
        }
    }


    /**
     * The fields are assigned before initAdapter because the adapter constructor takes the
     * presenter. initAdapter runs before setBean because the adapter may still be null.
     */
    private void setUI(BuyDetailKeYuanBean bean, AppBarLayout appBar, DetailUserPresenter detailUserPresenter) {
        this.bean                   = bean;
        this.appBar                 = appBar;
        this.detailUserPresenter    = detailUserPresenter;
        initAdapter();
        initStickView(tab);
        adapter.setBean(bean);
    }

    private void initAdapter() {
        if (adapter == null) {
            // One entry for each section: detail, follow and daikan.
            List<Integer> list = new ArrayList();
            list.add(1);
            list.add(2);
            list.add(3);
            adapter = new UserAdapter(cxt, STATE, list, detailUserPresenter);
            rv.setAdapter(adapter);
        }
    }

    /**
     * 收到bean详情时，显示ui
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSetUIEvent(Event.GuestSourceDetailEvent event) {
        // Sticky delivery lets a detail event posted before this fragment registered still arrive.
        // Only tag 40 is handled, and only while attached. The event is then removed so it is not
        // replayed.
        if (event == null) {
            return;
        }
        if (event.getTag() == 40) {
            if (!isAdded()) {
                return;
            }
            setUI(event.bean, event.appBar, event.detailPresenter);
            BusFactory.getBus().removeStickyEvent(event);
        }

    }


    /**
     * 带看信息返回处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSetAdapterDataEvent(Event.BuyHouseDetailListEvent event) {
        if (event == null) {
            return;
        }
        if (event.getTag() == 38) {
            if (!isAdded()) {
                return;
            }
            // Before the detail event has created the adapter, the event is not consumed here and
            // stays sticky on the bus.
            if (adapter != null) {
                adapter.setGuidScanDetailBean(event.guideScanBean.getResult());
                BusFactory.getBus().removeStickyEvent(event);
            }
        }

    }

    /**
     * 跟进信息处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSetAdapterDataEvent(Event.GuestSourceFollowEvent event) {
        if (event == null) {
            return;
        }
        if (event.getTag() == 41) {
            if (!isAdded()) {
                return;
            }
            // Same pattern as the guide event: without an adapter the follow event stays sticky.
            if (adapter != null) {
                adapter.setFollowBean(event.bean.getResult());
                BusFactory.getBus().removeStickyEvent(event);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTab(Event.RefreshTab event) {
        if (event == null) {
            return;
        }
        if (event.getTag() == 52) {
            // Measures again, but because top only grows, this takes effect only if the header now
            // sits lower than before.
            initStickView(tab);
        }

    }

}
