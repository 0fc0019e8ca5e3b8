/*
 * Shows a guest's detail screen as a list of three sections (details, follow-ups, viewings) with
 * two copies of a three-tab bar: one added as a header row inside the list, and one pinned above
 * the list that becomes visible once the header row scrolls past the top. Data arrives through
 * sticky bus events: tag 9 supplies the screen, bean, app bar and presenter and builds the
 * adapter, and tags 10 and 11 then feed viewing and follow-up data into that adapter. Tapping a
 * tab highlights it in both bars and scrolls to its section in two steps: first the row is brought
 * on screen, then it is aligned below the bar while touch is blocked. During normal scrolling, the
 * accumulated offset is compared with section heights from the adapter to pick the tab to
 * highlight.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.content.Context;
import android.os.Build;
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
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.widget.wraprecyclerview.WrapRecyclerView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PHPassengerGuestDetailBean;
import com.braretix.fangyou.agent.publichouse.presenter.PHDetailUserPresenter;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHDetailGuestAct;
import com.braretix.fangyou.agent.publichouse.ui.adapter.PHUserAdapter;
import com.braretix.fangyou.agent.publichouse.utils.PHEvent;
import com.google.android.material.appbar.AppBarLayout;
import com.melbetor.library.util.event.BusFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *describe: 房源详情-房客用户
 * */
public class PHUserFragment extends ModuleBaseFragment {

    private Context cxt;
    private WrapRecyclerView rv;
    private LinearLayoutManager linearLayoutManager;
    private View layoutStickHeader,tab;
    private LinearLayout llDaiKan1, llFollow1, llDetail1,llDetail2,llFollow2,llDaiKan2;
    private FrameLayout fl;
    /**
     * Offset of the in-list tab row, recorded by initStickView; -1 means not measured yet, so the
     * first layout with a top of zero or more is accepted.
     */
    private int top=-1;
    private RecyclerViewListener recyclerViewListener;
    private TextView tvDaiKan1, tvFollow1, tvDetail1,tvDetail2,tvFollow2,tvDaiKan2;
    private View lineDetail1, lineFollow1, lineDaiKan1,lineDetail2, lineFollow2, lineDaiKan2;
    private List<String> tag = new ArrayList<>(), tagUp = new ArrayList<>();
    private PHPassengerGuestDetailBean bean;
    private PHDetailGuestAct act;
    private String type;
    private PHUserAdapter adapter;
    private int interval80px;
    private PHDetailUserPresenter detailUserPresenter;
    /**
     * Pending 300 ms timer that ends a tab-driven scroll; it is disposed and replaced each time
     * the alignment step runs again.
     */
    private Disposable disp;
    private AppBarLayout appBar;
    private boolean isHeXiao=false;
    public boolean isHeXiao(){
        return isHeXiao;
    }
    /**
     * curTab is the tab to highlight; curTabLast is the last one the scroll listener drew, so
     * repeated scroll events in the same range skip redrawing.
     */
    private int curTab=0,curTabLast=0;
    private  boolean boolClick=false;
    /**
     * Sum of every nonzero dy seen by RecyclerViewListener, used as the list's scroll offset; it
     * is never reset.
     */
    private int mScrollY=0;




    /**
     * Set from a tab tap until the alignment timer completes; while set, scroll events stop
     * choosing tabs from the offset and instead re-run the alignment step.
     */
    private boolean mShouldScroll = false;

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.base_fragment_stickheader, null);
        cxt=getContext();
        rv = view.findViewById(R.id.recyclerView);
        layoutStickHeader = view.findViewById(R.id.llStickHeader);
        llDetail1 = view.findViewById(R.id.llDetail);
        llFollow1 = view.findViewById(R.id.llFollow);
        llDaiKan1 = view.findViewById(R.id.llDaiKan);
        tvDetail1 = view.findViewById(R.id.tvDetail);
        tvFollow1 = view.findViewById(R.id.tvFollow);
        tvDaiKan1 = view.findViewById(R.id.tvDaiKan);
        lineDetail1 = view.findViewById(R.id.lineDetail);
        lineFollow1 = view.findViewById(R.id.lineFollow);
        lineDaiKan1 = view.findViewById(R.id.lineDaiKan);
        fl = view.findViewById(R.id.fl);
        linearLayoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(linearLayoutManager);
        // Both bar copies get the same click handlers, so tapping either one behaves alike.
        initTabSildeBar(llDetail1, llFollow1, llDaiKan1);
        // Subtracted from a section's top in the alignment step, leaving this much space above the
        // section.
        interval80px = getResources().getDimensionPixelSize(R.dimen.interval_of_80px);
        // Inflated against rv without attaching, then added as a list header, giving the second
        // copy of the bar.
        tab=LayoutInflater.from(getContext()).inflate(R.layout.layout_detail_tab, rv, false);
        rv.addHeaderView(tab);
        llDetail2 = tab.findViewById(R.id.llDetail);
        llFollow2 = tab.findViewById(R.id.llFollow);
        llDaiKan2 = tab.findViewById(R.id.llDaiKan);
        tvDetail2 = tab.findViewById(R.id.tvDetail);
        tvFollow2 = tab.findViewById(R.id.tvFollow);
        tvDaiKan2 = tab.findViewById(R.id.tvDaiKan);
        lineDetail2 = tab.findViewById(R.id.lineDetail);
        lineFollow2 = tab.findViewById(R.id.lineFollow);
        lineDaiKan2= tab.findViewById(R.id.lineDaiKan);
        initTabSildeBar(llDetail2, llFollow2, llDaiKan2);

        // Reaching the end of the list highlights the third tab, whatever the offset ranges in
        // RecyclerViewListener say.
        rv.addOnScrollListener(
                //滑到底部
                BCUtils.getListlastPositionBack(new BCUtils.CBack() {
                    @Override
                    public void onBack() {
                        curTab=2;
                        setTabUI();
                    }
                })
        );
        return view;
    }

    public void setAdapter(PHUserAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The parameters shadow the fields of the first bar; this is called once per bar copy. Each
     * tap logs analytics for the buy and rent variants and sets mShouldScroll before scrolling, so
     * offset-based picking does not override the chosen tab. Positions 1, 2 and 3 are targeted for
     * details, follow-ups and viewings.
     */
    private void initTabSildeBar(LinearLayout llDetail1, LinearLayout llFollow1, LinearLayout llDaiKan1) {

        llDetail1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GIOUtils.setTrackBR(BCParamGIO.买房客详情_详情切换栏_0828_安卓,
                        BCParamGIO.租房客详情_详情切换栏_0828_安卓);

                mShouldScroll = true;
                curTab=0;
                setTabUI();
                smoothMoveToPosition(rv, 1);
            }
        });
        llFollow1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GIOUtils.setTrackBR(BCParamGIO.买房客详情_跟进切换栏_0828_安卓,
                        BCParamGIO.租房客详情_跟进切换栏_0828_安卓);

                mShouldScroll = true;
                curTab=1;
                setTabUI();
                smoothMoveToPosition(rv, 2);
            }
        });
        llDaiKan1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GIOUtils.setTrackBR(BCParamGIO.买房客详情_带看切换栏_0828_安卓,
                        BCParamGIO.租房客详情_带看切换栏_0828_安卓);

                mShouldScroll = true;
                curTab=2;
                setTabUI();
                smoothMoveToPosition(rv, 3);
            }
        });
    }

    /**
     * Resets both bars to the plain color with hidden underlines, then highlights the curTab entry
     * in both copies so they always match; a value outside 0 to 2 leaves nothing highlighted.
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
            default:
                break;
        }
    }


    /**
     * Waits for a layout in which the tab row's top exceeds the stored top. It then records that
     * value, wires the row click and the scroll listener, and removes itself. setUI adds a new
     * listener on each tag 9 event, but because top only grows, a later listener acts only if the
     * row sits lower.
     */
    private void initStickView(View stickView) {
        stickView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (stickView.getTop() > top) {
                    top = stickView.getTop();
                    addHeaderFilterClickListener(stickView);
                    addScrollListener();
                    // removeOnGlobalLayoutListener exists from API 16; older releases only offer
                    // removeGlobalOnLayoutListener.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        stickView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        stickView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            }
        });
    }

    /**
     * Tapping the row itself scrolls by its current top minus the accumulated offset; for example,
     * a top of 500 with mScrollY 120 scrolls 380 pixels.
     */
    private void addHeaderFilterClickListener(View stickView) {
        stickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mTop = stickView.getTop();
                int top = mTop - mScrollY;
                rv.smoothScrollBy(0, top);
            }
        });
    }

    /**
     * The pinned bar starts hidden; the null check stops a second call from adding another
     * listener, which would count each dy twice in mScrollY.
     */
    private void addScrollListener() {
        //隐藏吸顶的筛选View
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
            // A zero dy ends the call before any tab picking or alignment.
            if (dy == 0) {
                return;
            } else {
                mScrollY += dy;
            }
            // The pinned bar appears once the offset passes the row's recorded top.
            if (mScrollY > top) {
                layoutStickHeader.setVisibility(View.VISIBLE);
            } else {
                layoutStickHeader.setVisibility(View.GONE);
            }
            double llInfoHeight = adapter.getllInfoHeight();
            // Only three quarters of the details height counts as the details range. Example: with
            // top 200, details 800 and follow-ups 900, an offset of 200 to 799 gives tab 0, 800 to
            // 1399 gives tab 1 (800 + 900×2/3), and 1400 to 1699 gives tab 2; outside these ranges
            // the tab is left unchanged.
            llInfoHeight=llInfoHeight/4*3;
            // Until the adapter reports a details height above zero, neither tab picking nor the
            // alignment step runs.
            if (llInfoHeight > 0) {
                if (!mShouldScroll) {//禁止滑动事件引起的position变化，可能导致计算错误
                    if (mScrollY >= top && mScrollY <  (top + llInfoHeight)) {
                        curTab=0;
                        // curTab is already updated before this check, so on a match only the
                        // redraw is skipped, and the return ends the call.
                        if (curTabLast==curTab){
                            return;
                        }
                        curTabLast=0;
                        setTabUI();
                    } else if (adapter.getllFollowHeight() > 0&&mScrollY >=  (top + llInfoHeight) && mScrollY < (top + llInfoHeight + adapter.getllFollowHeight()/3.0*2)) {
                        curTab=1;
                        if (curTabLast==curTab){
                            return;
                        }
                        curTabLast=1;
                        setTabUI();
                    }
                    else if (adapter.getllFollowHeight() > 0&&mScrollY >= (top + llInfoHeight + adapter.getllFollowHeight()/3.0*2) && mScrollY < (llInfoHeight + top + adapter.getllFollowHeight())) {
                        curTab=2;
                        if (curTabLast==curTab){
                            return;
                        }
                        curTabLast=2;
                        setTabUI();
                    }
                }
                // During a tab-driven scroll, touches on the container are consumed until the
                // timer clears this listener, and every scroll step re-runs the alignment.
                if (mShouldScroll) {
                    //禁止滑动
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

    private int mToPosition;

    /**
     * First step of a tab tap: collapses the app bar, stores the target, and compares it with the
     * first and last attached children. A target off screen goes through smoothScrollToPosition,
     * which only brings it into view; a visible target is scrolled by its top so it lands at the
     * list's top.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        if (appBar != null) {
            appBar.setExpanded(false);
        }
        mToPosition = position;
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            // movePosition is the target's index among attached children; for example, target 3
            // with first visible position 1 is child 2.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
        }
    }


    /**
     * Second step, run from the scroll listener: if the target is attached, scrolls so its top
     * sits interval80px below the list top, e.g. a child top of 400 with an 80-pixel interval
     * moves 320. Each call restarts the 300 ms timer, whose completion clears mShouldScroll and
     * the touch blocker, so the tap ends 300 ms after the last correcting scroll. If the target is
     * not attached, nothing is scheduled.
     */
    private void smoothMoveToPosition(final int mToPosition) {
        int firstItem = rv.getChildLayoutPosition(rv.getChildAt(0));
        int movePosition = mToPosition - firstItem;
        if (movePosition >= 0 && movePosition < rv.getChildCount()) {
            int top = rv.getChildAt(movePosition).getTop();
            top = top-interval80px;
            rv.smoothScrollBy(0, top);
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
                    mShouldScroll = false;
                    fl.setOnTouchListener(null);
                }

            });
        }

    }


    @Override
    public boolean useEventBus() {
        return true;
    }


    /**
     * Sticky delivery means an event posted before this fragment registers still arrives. When the
     * fragment is not yet added, the event stays sticky for a later delivery; otherwise it is
     * applied and removed so it is not applied again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSetUIEvent(PHEvent.PHGuestSourceDetailEvent event) {
        if (event!=null&&event.getTag()==9) {
            if (!isAdded()) return;
            setUI(event.act, event.type, event.bean,event.appBar,event.detailPresenter);
            BusFactory.getBus().removeStickyEvent(event);
        }
    }

    /**
     * Tag 10 carries viewing data; the adapter must already exist, either from setAdapter or from
     * a prior tag 9 event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSetAdapterDataEvent(PHEvent.PHBuyHouseDetailListEvent event) {
        if (event!=null&&event.getTag()==10) {
            if (!isAdded()) return;
            adapter.setGuidScanDetailBean(event.guideScanBean);
            BusFactory.getBus().removeStickyEvent(event);
        }
    }

    /**
     * Tag 11 carries follow-up data and follows the same removal rule; the two overloads are told
     * apart by event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSetAdapterDataEvent(PHEvent.PHGuestSourceFollowEvent event) {
        if (event!=null&&event.getTag()==11) {
            if (!isAdded()) return;
            adapter.setFollowBean(event.bean);
            BusFactory.getBus().removeStickyEvent(event);
        }
    }


    /**
     * The adapter is created before initStickView, because the scroll listener wired there reads
     * section heights from it.
     */
    private void setUI(PHDetailGuestAct act, String type, PHPassengerGuestDetailBean bean, AppBarLayout appBar,PHDetailUserPresenter detailUserPresenter) {
        this.act = act;
        this.type = type;
        this.bean = bean;
        this.appBar=appBar;
        this.detailUserPresenter=detailUserPresenter;
        initAdapter();
        initStickView(tab);
        adapter.setBean(bean, type);
    }

    /**
     * Builds an adapter only when none was supplied through setAdapter; the list 1, 2, 3 gives one
     * item per section.
     */
    private void initAdapter() {
        if (adapter==null) {
            // 详情、跟进、带看三个条目
            List<Integer> list = new ArrayList<>();
            list.add(1);
            list.add(2);
            list.add(3);
            adapter = new PHUserAdapter(cxt,list,type,detailUserPresenter);
            rv.setAdapter(adapter);
        }
    }
}
