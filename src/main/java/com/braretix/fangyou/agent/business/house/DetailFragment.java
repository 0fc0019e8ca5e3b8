/*
 * Shows one house listing's detail screen as a RecyclerView: a summary header, a tab strip header
 * and adapter sections, with a second copy of the tab strip pinned above the list. Data arrives
 * from sticky bus events, which hand it to the presenter. The presenter calls back through the
 * init and jump methods of the view interface to fill the header and start other screens. Tab
 * state (curTab, isClick, mShouldScroll, mScrollY, top) is shared by the click handlers, the
 * scroll listener and the two smoothMoveToPosition overloads. Tab taps scroll to a section in two
 * stages. Scrolling updates the selected tab from scroll offset thresholds.
 */
package com.braretix.fangyou.agent.business.house;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.ThirdToMapUtils;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.utils.label.LabelHelper;
import com.prinolia.basemode.utils.label.LabelType;
import com.prinolia.basemode.widget.LabelLayout;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.prinolia.basemode.widget.mdialog.KeysDialog;
import com.prinolia.basemode.widget.wraprecyclerview.WrapRecyclerView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.adapter.HouseAdapter;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppHouseDetailsInforBean;
import com.braretix.fangyou.agent.business.guidescan.AppFollowAlertActivity;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.AppFollowListBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.GuidScanDetailBean;
import com.braretix.fangyou.agent.business.holder.AppFollowHolder;
import com.braretix.fangyou.agent.business.house.control.DetailFragmentControl;
import com.braretix.fangyou.agent.business.house.holder.AppPhoneHolder;
import com.braretix.fangyou.agent.business.house.holder.DaiKanHolder;
import com.braretix.fangyou.agent.business.house.holder.DetailHolder;
import com.braretix.fangyou.agent.business.house.holder.GenJinHolder;
import com.braretix.fangyou.agent.business.house.network.DetailFragmentPresenter;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseShareBean;
import com.braretix.fangyou.agent.utils.CToActUtils;
import com.braretix.fangyou.agent.utils.CUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.event.BusFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the listener for every holder type the adapter creates, so
 * clicks inside list items are routed back through this fragment to the presenter or to
 * navigation.
 */
public class DetailFragment extends ModuleBaseFragment implements DetailFragmentControl.IDetailFragmentView,
        DetailHolder.OnDetailHolderListener, GenJinHolder.OnGenJinListener, DaiKanHolder.OnDaiKanListener,
        AppFollowHolder.OnFollowReportClickListener, AppPhoneHolder.OnCallHistoryListListener {
    /**
     * Gains two header views (summary, then tab strip) in initView before the adapter is set in
     * initAdapter.
     */
    private WrapRecyclerView rv;
    //顶部title和info和tab布局view 固定在顶部
    private View layoutStickHeader;
    /**
     * Widgets suffixed 1 come from the pinned header in the fragment layout, and those suffixed 2
     * from the tab header inside the list. setTabUI always styles both sets alike.
     */
    private LinearLayout llDetail1, llFollow1, llDaiKan1, llPhoneRecord1;
    private TextView tvDetail1, tvFollow1, tvDaiKan1, tvPhoneRecord1;
    private View lineDetail1, lineFollow1, lineDaiKan1, linePhoneRecord1;
    //RecyclerView头部tab
    public View tab;
    /**
     * Binds the summary header's views. It is created in initView, so the init callbacks that
     * check it for null do nothing if they run earlier.
     */
    public ViewHolder viewHolder;
    //RecyclerView头部tab
    private LinearLayout llDetail2, llFollow2, llDaiKan2, llPhoneRecord2;
    private TextView tvDetail2, tvFollow2, tvDaiKan2, tvPhoneRecord2;
    private View lineDetail2, lineFollow2, lineDaiKan2, linePhoneRecord2;

    /**
     * Vertical offset of the in-list tab strip, measured in initStickView. It starts at -1 so the
     * first measured top of 0 or more is taken. The scroll listener compares mScrollY against it.
     */
    public int top = -1;
    private Context cxt;
    /**
     * Business type flags from the arguments, 0 when absent. Navigation calls OR it with
     * Param.HOUSE, and TypeUtils.isSell tests it to pick the sell or rent path.
     */
    private int STATE;
    private RecyclerViewListener recyclerViewListener;
    private LinearLayoutManager linearLayoutManager;
    private HouseAdapter adapter;
    /**
     * curTab is the selected index: 0 detail, 1 follow, 2 DaiKan, 3 phone record. curTabLast is
     * the index the scroll listener last applied, so setTabUI runs only when the section actually
     * changes.
     */
    private int curTab = 0, curTabLast = 0;
    private LabelHelper helper;
    private FrameLayout fl;
    /**
     * Built on the first showKeyInfoDialog call and reused afterwards.
     */
    private KeysDialog dialog;
    /**
     * Taken from the tab 37 UI event and collapsed before each tab-driven scroll, so the target
     * section is not hidden under an expanded bar.
     */
    private AppBarLayout appBar;
    /**
     * Created in initData. Every click path that calls it assumes initData has already run.
     */
    DetailFragmentControl.IDetailFragmentPresenter presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt falls back to 0 when the key is missing, so STATE is 0 when arguments exist
            // without a business type and also when there are no arguments at all.
            STATE = getArguments().getInt(Param.BUSINESSTYPE, 0);
            TypeUtils.checkBuyOrRent(STATE);
        }
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.base_fragment_stickheader, null);
        cxt = getContext();
        helper = new LabelHelper(getContext()).setLableType(LabelType.APPHOSUE);
        rv = view.findViewById(R.id.recyclerView);
        layoutStickHeader = view.findViewById(R.id.llStickHeader);
        llDetail1 = view.findViewById(R.id.llDetail);
        tvDetail1 = view.findViewById(R.id.tvDetail);
        lineDetail1 = view.findViewById(R.id.lineDetail);
        llFollow1 = view.findViewById(R.id.llFollow);
        tvFollow1 = view.findViewById(R.id.tvFollow);
        lineFollow1 = view.findViewById(R.id.lineFollow);
        llDaiKan1 = view.findViewById(R.id.llDaiKan);
        tvDaiKan1 = view.findViewById(R.id.tvDaiKan);
        lineDaiKan1 = view.findViewById(R.id.lineDaiKan);
        llPhoneRecord1 = view.findViewById(R.id.llPhoneRecord);
        linePhoneRecord1 = view.findViewById(R.id.linePhoneRecord);
        tvPhoneRecord1 = view.findViewById(R.id.tvPhoneRecord);
        fl = view.findViewById(R.id.fl);
        linearLayoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(linearLayoutManager);
        // Wires the pinned tab copy. The in-list copy is wired the same way below, so either strip
        // triggers the same scroll.
        initTabSildeBar(llDetail1, llFollow1, llDaiKan1, llPhoneRecord1);

        // Offset left above a section after a tab jump, applied in smoothMoveToPosition(int).
        intervalOf80px = getResources().getDimensionPixelSize(R.dimen.interval_of_80px);
        head = LayoutInflater.from(cxt).inflate(R.layout.base_layout_detail_rsf, rv, false);
        // Replaces the inflated params with RecyclerView.LayoutParams, full width and wrapped
        // height, so the header fits as a list child.
        head.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Bound before the header is added, so the views below can be touched straight away.
        viewHolder = new ViewHolder(head);
        rv.addHeaderView(head);
        tab = LayoutInflater.from(getContext()).inflate(R.layout.layout_detail_tab, rv, false);
        // Added second, so the tab strip sits directly below the summary header. tab is also the
        // view initStickView measures for top.
        rv.addHeaderView(tab);
        llDetail2 = tab.findViewById(R.id.llDetail);
        tvDetail2 = tab.findViewById(R.id.tvDetail);
        lineDetail2 = tab.findViewById(R.id.lineDetail);
        llFollow2 = tab.findViewById(R.id.llFollow);
        tvFollow2 = tab.findViewById(R.id.tvFollow);
        lineFollow2 = tab.findViewById(R.id.lineFollow);
        llDaiKan2 = tab.findViewById(R.id.llDaiKan);
        tvDaiKan2 = tab.findViewById(R.id.tvDaiKan);
        lineDaiKan2 = tab.findViewById(R.id.lineDaiKan);
        linePhoneRecord2 = tab.findViewById(R.id.linePhoneRecord);
        llPhoneRecord2 = tab.findViewById(R.id.llPhoneRecord);
        tvPhoneRecord2 = tab.findViewById(R.id.tvPhoneRecord);
        initTabSildeBar(llDetail2, llFollow2, llDaiKan2, llPhoneRecord2);
        // When this BCUtils callback fires, the DaiKan tab (index 2) is selected. The change still
        // goes through setTabUI, so it is ignored while a tap scroll is pending.
        rv.addOnScrollListener(BCUtils.getListlastPositionBack(new BCUtils.CBack() {
            @Override
            public void onBack() {
                curTab = 2;
                setTabUI();
            }
        }));
        // The host must be DetailActivity2, otherwise this cast throws. Without an id list the
        // rel_one toggle is hidden, which keeps rel_two and rel_three from ever being revealed.
        if (((DetailActivity2) getActivity()).idList == null)
            viewHolder.rel_one.setVisibility(View.GONE);
        viewHolder.rel_one.setOnClickListener(bcClick);
        viewHolder.rel_two.setOnClickListener(bcClick);
        viewHolder.rel_three.setOnClickListener(bcClick);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        // Presenter methods used in click handlers and event subscribers depend on this
        // assignment.
        presenter = new DetailFragmentPresenter(this);

    }

    /**
     * True for one second after a tab tap. During that time setTabUI ignores calls, so scroll
     * events fired by the programmatic scroll cannot move the highlight off the tapped tab.
     */
    private boolean isClick = false;

    /**
     * Gives each of the four tabs the same sequence: track, set mShouldScroll, pick curTab,
     * restyle, lock with isClick, then scroll to list positions 2, 3, 4 or 5 respectively.
     */
    private void initTabSildeBar(LinearLayout llDetail, LinearLayout llFollow, LinearLayout llDaiKan, LinearLayout llPhoneRecord) {
        llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_详情切换栏_0828_安卓, BCParamGIO.租房_房源详情_详情切换栏_0828_安卓);
                // Tells the scroll listener that a second, precise scroll stage should follow the
                // coarse one.
                mShouldScroll = true;
                curTab = 0;
                setTabUI();
                // Set after setTabUI so the tapped tab is still styled. Set before the scroll so
                // the following scroll callbacks are blocked.
                isClick = true;
                smoothMoveToPosition(rv, 2);
            }
        });
        llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_跟进切换栏_0828_安卓, BCParamGIO.租房_房源详情_跟进切换栏_0828_安卓);
                mShouldScroll = true;
                curTab = 1;
                setTabUI();
                isClick = true;
                smoothMoveToPosition(rv, 3);
            }
        });
        llDaiKan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_带看切换栏_0828_安卓, BCParamGIO.租房_房源详情_带看切换栏_0828_安卓);
                mShouldScroll = true;
                curTab = 2;
                setTabUI();
                isClick = true;
                smoothMoveToPosition(rv, 4);
            }
        });
        llPhoneRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mShouldScroll = true;
                curTab = 3;
                setTabUI();
                isClick = true;
                smoothMoveToPosition(rv, 5);
            }
        });
    }

    private void setTabUI() {
        // Returns without restyling while a tap scroll holds the lock. curTab may still change in
        // that window, and a later call applies whatever value it holds.
        if (isClick) return;
        // Resets both strips to the default color and hides all underlines before highlighting one
        // tab, so exactly one tab per strip ends up marked.
        tvDetail1.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_333333));
        tvFollow1.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_333333));
        tvDaiKan1.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_333333));
        tvPhoneRecord1.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_333333));
        lineDetail1.setVisibility(View.INVISIBLE);
        lineFollow1.setVisibility(View.INVISIBLE);
        lineDaiKan1.setVisibility(View.INVISIBLE);
        linePhoneRecord1.setVisibility(View.INVISIBLE);

        tvDetail2.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_333333));
        tvFollow2.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_333333));
        tvDaiKan2.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_333333));
        tvPhoneRecord2.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_333333));
        lineDetail2.setVisibility(View.INVISIBLE);
        lineFollow2.setVisibility(View.INVISIBLE);
        lineDaiKan2.setVisibility(View.INVISIBLE);
        linePhoneRecord2.setVisibility(View.INVISIBLE);
        // A curTab outside 0 to 3 leaves every tab unhighlighted.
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
            case 3:
                linePhoneRecord1.setVisibility(View.VISIBLE);
                linePhoneRecord2.setVisibility(View.VISIBLE);
                tvPhoneRecord1.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ea4c40));
                tvPhoneRecord2.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ea4c40));
                break;
        }
    }

    private View head;

    /**
     * Waits for a layout pass so getTop returns the real position of view within its parent.
     * Called again after content changes (share info, UI event, refresh event) in case the strip
     * moved.
     */
    public void initStickView(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new
                                                                     ViewTreeObserver.OnGlobalLayoutListener() {
                                                                         @Override
                                                                         public void onGlobalLayout() {
                                                                             // Acts only when the new top exceeds the stored one.
                                                                             // Otherwise the listener stays registered and checks
                                                                             // again on the next layout pass. Example: top -1 and
                                                                             // getTop 640 gives top 640, and the listener is
                                                                             // removed.
                                                                             if (view.getTop() > top) {
                                                                                 top = view.getTop();
                                                                                 addHeaderFilterClickListener(view);
                                                                                 addScrollListener();
                                                                                 if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                                                                     // Removal uses the newer method name from JELLY_BEAN
                                                                                     // on and the older spelling before that.
                                                                                     view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                                                 } else {
                                                                                     view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                                                                 }
                                                                             }
                                                                         }
                                                                     });
    }

    private void addHeaderFilterClickListener(View topView) {
        topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Scrolls by the view's layout top minus the accumulated scroll, which brings the
                // strip to the list's top edge. It relies on mScrollY tracking every scroll.
                rv.smoothScrollBy(0, v.getTop() - mScrollY);
            }
        });
    }

    private void addScrollListener() {
        // The pinned copy starts hidden once top is known. The scroll listener shows it when the
        // list passes top.
        layoutStickHeader.setVisibility(View.GONE);
        // Only one listener is ever added, even though initStickView can measure several times.
        if (recyclerViewListener == null) {
            recyclerViewListener = new RecyclerViewListener();
            rv.addOnScrollListener(recyclerViewListener);
        }
    }

    @Override
    public void initTitle(String title, String code) {
        if (viewHolder != null) {
            viewHolder.tvTitle.setText(title);
            viewHolder.tvId.setText(code);
        }
    }

    @Override
    public void initLabel(List<String> list) {
        if (viewHolder == null) return;
        // Both label rows are emptied, but only llTitle is refilled, so llTitleSub stays empty
        // after this call.
        viewHolder.llTitle.removeAllViews();
        viewHolder.llTitleSub.removeAllViews();
        helper
                .setLabelNames(list).inflater(viewHolder.llTitle);
    }

    @Override
    public void initPrice(String price, String priceUnit, String flag) {
        if (viewHolder == null) return;
        ViewUtils.setText(viewHolder.tvPrice, price);
        ViewUtils.setText(viewHolder.shouJia, priceUnit);

        // Flag "0" hides the icon, "-1" and "1" each show a different icon, and any other value
        // leaves the icon as it was.
        if ("0".equals(flag)) {
            viewHolder.ivPriceChange.setVisibility(View.GONE);
        } else if ("-1".equals(flag)) {
            viewHolder.ivPriceChange.setVisibility(View.VISIBLE);
            viewHolder.ivPriceChange.setBackgroundResource(R.mipmap.lb_xj_14);
        } else if ("1".equals(flag)) {
            viewHolder.ivPriceChange.setVisibility(View.VISIBLE);
            viewHolder.ivPriceChange.setBackgroundResource(R.mipmap.lb_ss_14);
        }
    }

    @Override
    public void initStyle(String type, boolean needVisible, boolean needGone) {
        if (viewHolder == null) return;
        ViewUtils.setText(viewHolder.tvType, type);
        // needVisible picks the label text, and llType is shown only when needGone is true.
        ViewUtils.setText(viewHolder.tvHuXing, needVisible ? "转让费" : "户型");
        viewHolder.llType.setVisibility(needGone ? View.VISIBLE : View.GONE);

    }

    @Override
    public void initBuilderArea(String area) {
        if (viewHolder == null) return;
        ViewUtils.setText(viewHolder.tvArea, area);

    }


    @Override
    public void initKeyInfo(final String leaseMode, final boolean key, boolean control) {
        if (viewHolder != null) {
            viewHolder.tvKey.setText(leaseMode);
            boolean ShareRent = false;
            if (BaseUtils.getMyInfo() != null) {
                ShareRent = BaseUtils.getMyInfo().getEnableSharingRent();
            }
            // The key icon is forced off only when all four hold: sharing rent is enabled for the
            // user, STATE is not a sell type, control is true and leaseMode is exactly "无钥匙".
            // Otherwise it follows key.
            if (ShareRent && !TypeUtils.isSell(STATE) && control && leaseMode.equals("无钥匙")) {
                viewHolder.ivKey.setVisibility(View.GONE);
            } else
                viewHolder.ivKey.setVisibility(key ? View.VISIBLE : View.GONE);
            // With key false the listener is set to null, which also clears any handler left by an
            // earlier call.
            viewHolder.llKey.setOnClickListener(key ? new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    presenter.clickKey();
                }
            } : null);
        }
    }

    @Override
    public void jump2AddKeyInfo(String key) {
        ArouterUtils.getInstance().build("/app/activity_app_key_add_modify")
                .withInt(Param.BUSINESSTYPE, STATE)
                .withString(Param.ID, key)
                .withInt(Param.TYPE, 0)
                .navigation();
    }

    @Override
    public void showKeyInfoDialog(AppHouseDetailsInforBean bean) {
        // The dialog is built from the first bean passed in. Later calls reshow it with that same
        // content and ignore the new bean.
        if (dialog == null) {
            dialog = new KeysDialog(getContext())
                    .builder(bean.getKeRecords(),
                            bean.getKeyStatusName(),
                            bean.getKeyStoreDepartmentName(),
                            bean.getMerchantKeyNo(),
                            bean.getKeyMerchantName());
            dialog.show();
        } else
            dialog.show();
    }

    @Override
    public void initEstateExecutionAddress(final String estateExecutionAddress, boolean visible) {
        if (viewHolder == null) return;
        viewHolder.llXZAdd.setVisibility(visible ? View.VISIBLE : View.GONE);
        // When hidden, no drawable or click handler is set, so a handler from an earlier visible
        // call stays attached.
        if (!visible) {
            return;
        }
        Drawable drawable = getContext().getResources().getDrawable(
                R.mipmap.icon_garyarrow_right_22);
        // Places the right arrow drawable with the address text in tvAdd, using sizes of 10 and
        // 10.
        BCUtils.insertDrawable(getContext(), viewHolder.tvAdd, drawable, 10, 10, estateExecutionAddress);
        viewHolder.llXZAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ThirdToMapUtils.showThirdToMap(cxt, estateExecutionAddress);
            }
        });
    }

    @Override
    public void iniAddress(String address, boolean noGoneState) {
        // noGoneState true shows the address in tvAddNum and hides the reveal button and
        // tvPassword. False does the opposite.
        viewHolder.rlSee.setVisibility(noGoneState ? View.GONE : View.VISIBLE);
        viewHolder.tvPassword.setVisibility(noGoneState ? View.GONE : View.VISIBLE);
        viewHolder.tvAddNum.setVisibility(noGoneState ? View.VISIBLE : View.GONE);
        ViewUtils.setText(viewHolder.tvAddNum, address);
        viewHolder.rlSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //点击查看
                if (viewHolder.rlSee.isShown()) {
                    presenter.queryAddress(DetailFragment.this);
                }
            }
        });
    }

    @Override
    public void initShareId(String shareId, boolean visible) {
        if (viewHolder == null) return;
        viewHolder.llHouseShare.setVisibility(visible ? View.VISIBLE : View.GONE);
        viewHolder.tvHouseShare.setText(shareId);

    }

    @Override
    public void initCanShare(boolean isShow, boolean share) {
        // The host listener is told the share state before the viewHolder check, so it is informed
        // even when the header does not exist yet.
        switchFollowTypeListener.getShare(share);
        if (viewHolder == null) return;
        boolean ShareRent = false;
        if (BaseUtils.getMyInfo() != null) {
            ShareRent = BaseUtils.getMyInfo().getEnableSharingRent();
        }
        // For rent listings of users with sharing rent enabled, the share entry is hidden when the
        // stored gongpan_state is 4, and otherwise shown only while the listing is not shared. All
        // other cases follow isShow.
        if (ShareRent && !TypeUtils.isSell(STATE)) {
            if (SharedPreferencesUtil.getInteger("gongpan_state", 0) == 4)
                viewHolder.llShare.setVisibility(View.GONE);
            else
                viewHolder.llShare.setVisibility(share ? View.GONE : View.VISIBLE);
        } else {
            viewHolder.llShare.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        // The guide, icon and text are updated only when isShow is true, even in the sharing-rent
        // branch above that may show the entry regardless.
        if (isShow) {
            setGuide();
            if (!share) {
                viewHolder.ivShare.setBackgroundResource(R.mipmap.icon_gpgx_wgx_62);
                viewHolder.tvShare.setText("公盘共享");
                viewHolder.tvShare.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_333333));
            } else {
                viewHolder.ivShare.setBackgroundResource(R.mipmap.icon_gpgx_ygx_62);
                viewHolder.tvShare.setText("取消共享");
                viewHolder.tvShare.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ec4b39));
            }
        }

        viewHolder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                presenter.clickShare();
            }
        });
        // The header content may have changed height, so the tab strip's top is measured again.
        initStickView(tab);
    }

    CenterDialog shareAlert;

    @Override
    public void shareRent2Public() {
        // The confirm dialog is built once and reused. Only its right button starts the share
        // request.
        if (shareAlert == null) {
            shareAlert = new CenterDialog.Builder()
                    .setDialogTitle("确定将该房源共享到友房公盘?")
                    .setDialogContent("共享时会隐藏地址、业主等重要信息")
                    .setDialogTitleBOLD(false)
                    .setBtLeft("取消")
                    .setBtRight("确定").setBtRightColor(getResources().getColor(R.color.color_of_00a0e9))
                    .setRightClickListener(new CenterDialog.OnButtonRightClickListener() {
                        @Override
                        public void onRightClick(View v, Dialog dialog) {
                            dialog.dismiss();
                            presenter.shareHouse(DetailFragment.this);
                        }
                    }).setLeftClickListener(new CenterDialog.OnButtonLeftClickListener() {
                        @Override
                        public void onLeftClick(View v, Dialog dialog) {
                            dialog.dismiss();

                        }
                    }).creatDialog(getContext());
        }
        shareAlert.show();
    }

    @Override
    public void jump2SharePublic(String code) {
        ArouterUtils.getInstance().build("/publichouse/ui/activity/PHSearchShareActivity").withString(Param.ID, code).navigation(cxt);
    }

    @Override
    public void cancelShare() {
        CUtils.dialogHint(cxt, R.string.sure_cancel_share, R.string.entry, R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                presenter.cancelShare(DetailFragment.this);
            }
        });
    }

    @Override
    public void cancelShareSuccess(String id) {
        //取消分享成功
        MyToast.makeSuccess(cxt).show();
        // Posts the new unshared state with the listing id so that subscribed list screens can
        // update that row.
        EventBus.getDefault().post(new BaseEvent.FixHouseListShareEvent(false, id));

    }

    @Override
    public void shareSuccess(PublicHouseShareBean bean, String id) {

        ArouterUtils.getInstance().build("/publichouse/activity_public_house_success")
                .navigation(getContext());

        // Same event as in cancelShareSuccess, with true for the shared state.
        EventBus.getDefault().post(new BaseEvent.FixHouseListShareEvent(true, id));
    }


    @Override
    public void initPasenterZuShou(boolean isVisible, boolean isSellTorent) {
        // isSellTorent chooses which of the two prompts is shown. The click handler is attached
        // only on the visible path.
        if (isVisible) {
            viewHolder.llZuLin.setVisibility(View.VISIBLE);
            if (isSellTorent) {
                viewHolder.tvZuLin.setText("此客户同时需要租房");
            } else {
                viewHolder.tvZuLin.setText("此客户同时需要买房");
            }
            viewHolder.llZuLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    presenter.jump2HouseDetail();
                }
            });
        } else {
            viewHolder.llZuLin.setVisibility(View.GONE);
        }

    }

    @Override
    public void jump2HouseDetail(int type, AppHouseDetailsInforBean bean) {

        PassengerJumpParams params = new PassengerJumpParams();
        params.setId(bean.getAnotherDelegationId());
        // Combines the given type with the STATEAPP and HOUSE flags by bitwise OR, so the target
        // screen receives all three in one int.
        params.setState(type | Param.STATEAPP | Param.HOUSE);
        params.setTitle(bean.getProperty().getEstateName());
        BCUtils.jumpTOHouseDetail(getContext(), params);
    }

    @Override
    public void jump2AllInfo(AppHouseDetailsInforBean bean, int type) {
        StartActUtils.startAct(cxt, DetailAllInfoAct.class, StartActUtils.getIntent()
                .putExtra(Param.BUSINESSTYPE, type)
                .putExtra(Param.PARCELABLE, bean));
    }

    @Override
    public void jump2Follow(int type, String tranParam) {
        if (type == 1)
            GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_查看全部有效跟进记录_0828_安卓,
                    BCParamGIO.租房_房源详情_查看全部有效跟进记录_0828_安卓);
        else
            GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_查看全部跟进记录_0828_安卓,
                    BCParamGIO.租房_房源详情_查看全部跟进记录_0828_安卓);

        // tranParam is passed both as the id and as the transfer parameter. type 1 also selected
        // the alternative tracking event above.
        ArouterUtils.getInstance().build("/app/activity_follow")
                .withString(Param.ID, tranParam)
                .withInt(Param.BUSINESSTYPE, STATE | Param.HOUSE)
                .withString(Param.TRANPARAMS, tranParam)
                .withInt(Param.TYPE, type)
                .navigation(cxt);
    }

    @Override
    public void jump2AllDaiKan(String keyResult) {
        GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_查看全部带看记录_0828_安卓,
                BCParamGIO.租房_房源详情_查看全部带看记录_0828_安卓);

        ArouterUtils.getInstance().build("/app/activity_guide_scan")
                .withInt(Param.BUSINESSTYPE, STATE | Param.HOUSE)
                .withString(Param.TRANPARAMS, keyResult)
                .navigation(cxt);
    }

    @Override
    public void onJump2AllCallHistory(String id) {
        ArouterUtils.getInstance().build("/app/activity_call_history_records")
                .withString(Param.ID, id)
                .withInt(Param.TYPE, 1)
                .navigation(getContext());
    }

    @Override
    public void callGuiShuRen(String phone) {
        // Null and empty numbers both fall to the toast.
        if (!TextUtils.isEmpty(phone)) {
            GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_联系归属人_0828_安卓,
                    BCParamGIO.租房_房源详情_联系归属人_0828_安卓);

            BaseUtils.callPhone(cxt, phone);
        } else
            FyToast.showNomal(cxt, "没有归属人手机号！");
    }

    @Override
    public void upDataFollow(int type) {
        if (switchFollowTypeListener != null)
            switchFollowTypeListener.onSwitchFollow(type);

    }

    @Override
    public void initAdapter(List<Integer> types, AppHouseDetailsInforBean bean, boolean isEditOrDelegation) {
        // The adapter is created once, so types and isEditOrDelegation from later calls are
        // ignored. Only the bean is refreshed on each call.
        if (adapter == null) {
            adapter = new HouseAdapter(cxt, types, STATE, isEditOrDelegation);
            adapter.setOnDetailHolderListener(this);
            adapter.setOnDaiKanListener(this);
            adapter.setOnGenJinListener(this);
            adapter.setOnCallHistoryListListener(this);
            adapter.setOnFollowReportClickListener(this);
            rv.setAdapter(adapter);
        }
        adapter.setBean(bean);
    }

    @Override
    public void initTab(boolean isHide) {
        // Both phone record tabs are shown when isHide is true and removed from layout when it is
        // false.
        llPhoneRecord2.setVisibility(isHide ? View.VISIBLE : View.GONE);
        llPhoneRecord1.setVisibility(isHide ? View.VISIBLE : View.GONE);
    }

    @Override
    public void callGuiShuRen() {
        presenter.callGuiShuRen();
    }

    @Override
    public void jump2HouseList(String id, String title) {
        Intent intent = new Intent();
        intent.putExtra(Param.ID, id);
        intent.putExtra(Param.TITLE, title);
        // Sell listings open the buy list and all others the rent list, each with the same id and
        // title extras.
        if (TypeUtils.isSell(STATE)) {
            GIOUtils.setTrack(BCParamGIO.二手房_房源详情_查看小区在售房源_0828_安卓);
            CToActUtils.toHouseBuyAct(cxt, intent);
        } else {
            GIOUtils.setTrack(BCParamGIO.租房_房源详情_查看小区在租房源_0828_安卓);
            CToActUtils.toHouseRentAct(cxt, intent);
        }
    }

    @Override
    public void jump2CheckAllInfo() {
        presenter.jump2CheckAllInfo();
    }

    @Override
    public void onClickCheckAll(int type) {
        // Updates the presenter's follow type and then the host, the same sequence as
        // onClickYouXiao.
        presenter.switchFollowType(type);
        if (switchFollowTypeListener != null)
            switchFollowTypeListener.onSwitchFollow(type);
    }

    @Override
    public void onClickYouXiao(int type) {
        presenter.switchFollowType(type);
        if (switchFollowTypeListener != null)
            switchFollowTypeListener.onSwitchFollow(type);

    }

    @Override
    public void onClickCheckAllGenJin(int type) {
        presenter.jumpFollow(type);
    }

    @Override
    public void onJump2DaiKanDetail(GuidScanDetailBean bean) {
        GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_带看记录_0828_安卓,
                BCParamGIO.租房_房源详情_带看记录_0828_安卓);

        ArouterUtils.getInstance().build("/app/GuideDetailActivity")
                .withString(Param.TITLE, "带看详情")
                .withString(Param.ID, bean.getId()).navigation(cxt);
    }

    @Override
    public void onJump2AllDaiKan() {
        presenter.jump2AllDaiKan();
    }

    @Override
    public void onSetAlert(int position, AppFollowListBean bean) {
        Intent intent = new Intent();
        intent.setClass(getContext(), AppFollowAlertActivity.class);
        intent.putExtra(Param.ID, bean.getId());
        // Request code 1 is also used by onEditAlert, so a result handler cannot tell the two
        // apart by code.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onEditAlert(int position, AppFollowListBean bean) {
        Intent intent = new Intent();
        intent.setClass(getContext(), AppFollowAlertActivity.class);
        intent.putExtra(Param.ID, bean.getId());
        // TYPE 1 and the existing notify content turn the alert screen into edit mode, which
        // onSetAlert omits.
        intent.putExtra(Param.TYPE, 1);
        intent.putExtra(Param.TRANPARAMS, bean.getNotify());
        startActivityForResult(intent, 1);
    }

    @Override
    public void onDeletedAlert(int position, final AppFollowListBean bean) {
        // A fresh dialog is built on each call. The right button dismisses it and then asks the
        // presenter to delete the notify by the bean's id.
        new CenterDialog.Builder()
                .setDialogTitle("确定删除房源跟进提醒？")
                .setDialogTitleBOLD(false)
                .hideContent()
                .setBtLeft(getString(R.string.cancel))
                .setBtRight(getString(R.string.entry)).setBtRightColor(getResources().getColor(R.color.color_of_00a0e9))
                .setLeftClickListener(new CenterDialog.OnButtonLeftClickListener() {
                    @Override
                    public void onLeftClick(View v, Dialog dialog) {
                        dialog.dismiss();
                    }
                }).setRightClickListener(new CenterDialog.OnButtonRightClickListener() {
                    @Override
                    public void onRightClick(View v, Dialog dialog) {
                        dialog.dismiss();
                        presenter.deletedFollowNotify(bean.getId(), DetailFragment.this);
                    }
                }).creatDialog(getContext()).show();
    }

    @Override
    public void onJump2AllCallHistory() {
        presenter.onJump2AllCallHistory();
    }


    /**
     * Fields are package-private, so the binding class in the same package can assign them.
     */
    public class ViewHolder {
        @BindView(R.id.rel_one)
        View rel_one;
        @BindView(R.id.img_one)
        ImageView img_one;
        @BindView(R.id.rel_two)
        View rel_two;
        @BindView(R.id.rel_three)
        View rel_three;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvCheckWtInfo)
        TextView tvCheckWtInfo;
        @BindView(R.id.llTitleSub)
        LabelLayout llTitleSub;
        @BindView(R.id.llTitle)
        LabelLayout llTitle;
        @BindView(R.id.ivPriceChange)
        ImageView ivPriceChange;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.shouJia)
        TextView shouJia;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvHuXing)
        TextView tvHuXing;
        @BindView(R.id.llType)
        LinearLayout llType;
        @BindView(R.id.tvArea)
        TextView tvArea;
        @BindView(R.id.tvPassword)
        TextView tvPassword;
        @BindView(R.id.tvAdd)
        TextView tvAdd;
        @BindView(R.id.tvAddNum)
        TextView tvAddNum;
        @BindView(R.id.rlSee)
        RelativeLayout rlSee;
        @BindView(R.id.llAdd)
        LinearLayout llAdd;
        @BindView(R.id.tvZuLin)
        TextView tvZuLin;
        @BindView(R.id.llZuLin)
        LinearLayout llZuLin;
        @BindView(R.id.llXZAdd)
        LinearLayout llXZAdd;
        @BindView(R.id.tvKey)
        TextView tvKey;
        @BindView(R.id.ivKey)
        ImageView ivKey;
        @BindView(R.id.llKey)
        LinearLayout llKey;
        @BindView(R.id.tvId)
        TextView tvId;
        @BindView(R.id.llShare)
        LinearLayout llShare;
        @BindView(R.id.tvShare)
        TextView tvShare;
        @BindView(R.id.ivShare)
        ImageView ivShare;
        @BindView(R.id.tvHouseShare)
        TextView tvHouseShare;
        @BindView(R.id.llHouseShare)
        LinearLayout llHouseShare;

        ViewHolder(View view) {
            // Fills every annotated field from view. A missing or mistyped id throws here.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Pixel size read in initView from the interval_of_80px dimension.
     */
    private int intervalOf80px;
    /**
     * Running sum of dy from the scroll listener, starting at 0. It does not read the list's real
     * position, so it stays correct only if every scroll passes through onScrolled.
     */
    private int mScrollY = 0;

    //触发title吸顶，意味着这个时候该固定方法访问可见了
    class RecyclerViewListener extends RecyclerView.OnScrollListener {
        /**
         * Shows the pinned strip once mScrollY passes top. It then maps the offset to a section:
         * detail for the first three quarters of the info height, follow for the next two thirds
         * of the follow height, DaiKan up to the end of the follow height. Example: top 500, info
         * 800 and follow 300 give 600, so detail covers [500,1100), follow [1100,1300) and DaiKan
         * [1300,1400).
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Calls with no vertical movement change nothing, so they are skipped.
            if (dy == 0) {
                return;
            }

            mScrollY += dy;
            if (mScrollY > top) {
                layoutStickHeader.setVisibility(View.VISIBLE);
            } else {
                layoutStickHeader.setVisibility(View.GONE);
            }
            // Section thresholds come from heights the adapter reports.
            int llDetailHeight = adapter.getllInfoHeight();
            double llDaiKanHeight = llDetailHeight / 4.0 * 3.0;
            // With no info height the method returns here, which also skips the second tap stage
            // below until a height is known.
            if (llDaiKanHeight <= 0) {
                return;
            }
            // Offset-based selection is suppressed while a tap scroll is running, so the tapped
            // tab stays selected.
            if (!mShouldScroll && (mScrollY >= top && mScrollY < top + llDaiKanHeight)) {
                //详情部分
                curTab = 0;
                // curTab is already assigned before this early return, but no restyle happens when
                // the section is unchanged.
                if (curTabLast == curTab) return;
                curTabLast = 0;

                setTabUI();
            } else if (!mShouldScroll && adapter.getllFollowHeight() > 0 &&
                    (mScrollY >= top + llDaiKanHeight && mScrollY < top + llDaiKanHeight + (double) adapter.getllFollowHeight() / 3 * 2)) {
                //跟进部分
                curTab = 1;
                if (curTabLast == curTab) return;
                curTabLast = 1;

                setTabUI();
            } else if (!mShouldScroll && adapter.getllFollowHeight() > 0 &&
                    (mScrollY >= top + llDaiKanHeight + (double) adapter.getllFollowHeight() / 3 * 2
                            && mScrollY < top + llDaiKanHeight + adapter.getllFollowHeight())) {
                //带看部分
                curTab = 2;
                if (curTabLast == curTab) return;
                curTabLast = 2;

                setTabUI();
            }
            if (mShouldScroll) {
                // Consumes every touch on fl while the precise stage runs, so the user cannot
                // interrupt it. smoothMoveToPosition(int) removes this listener when it finishes.
                fl.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                // Second stage: the coarse scroll has moved the list, so the target may now be
                // laid out and can be aligned exactly.
                smoothMoveToPosition(mToPosition);
            }
        }
    }

    /**
     * rel_one toggles the other two buttons. Any other view id is handed to the host's
     * switchToNext.
     */
    View.OnClickListener bcClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // bcShow 0 reveals rel_two and rel_three and sets it to 1. bcShow 1 hides them and
            // sets it back to 0.
            if (v.getId() == R.id.rel_one) {
                viewHolder.rel_two.setVisibility(bcShow == 0 ? View.VISIBLE : View.GONE);
                viewHolder.rel_three.setVisibility(bcShow == 0 ? View.VISIBLE : View.GONE);
                if (bcShow == 0) {
                    bcShow = 1;
                } else {
                    bcShow = 0;
                }
            } else {
                ((DetailActivity2) getActivity()).switchToNext(v.getId());
            }
        }
    };
    /**
     * 0 means the rel_two and rel_three pair is hidden, 1 means shown. It starts hidden, matching
     * the first tap that reveals them.
     */
    int bcShow = 0;

    /**
     * RecyclerView 移动到当前位置，
     *
     * @param mRecyclerView 要移动的RecyclerView
     * @param n             要跳转的位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int n) {
        // Releases the isClick lock one second after the tap whether or not the scroll has
        // finished. The subscription is never stored, so it cannot be cancelled.
        Observable.timer(1, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                isClick = false;
            }
        });
        // Collapsed before measuring so the visible range below reflects the list with the bar
        // closed.
        if (appBar != null) appBar.setExpanded(false);
        mToPosition = n;
        // Layout positions of the first and last attached children give the visible range used to
        // pick a strategy.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // If the target is above the visible range or below it, smoothScrollToPosition brings it
        // only roughly into view. If it is already attached, the list scrolls by the child's top
        // so it lands at the top edge. Example: first 1, n 3, child 2 top 420 gives a scroll of
        // 420.
        if (n < firstItem) {
            // 跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            //  跳转位置在第一个可见项之后，最后一个可见项之前
            int i = n - firstItem;
            if (i >= 0 && i < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(i).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(n);

        }

    }

    /**
     * Set by tab taps and cleared when the second stage timer completes. While true, onScrolled
     * repeats the precise alignment.
     */
    private boolean mShouldScroll = false;
    /**
     * Target position of the current tab jump, kept for the follow-up scrolls in onScrolled.
     */
    private int mToPosition;

    /**
     * Does nothing until the target is attached. When it is, the list scrolls so the target's top
     * sits intervalOf80px below the list's top. Example: child top 400 with an interval of 80
     * scrolls by 320.
     */
    private void smoothMoveToPosition(int n) {
        int firstItem = rv.getChildLayoutPosition(rv.getChildAt(0));
        int i = n - firstItem;
        if (i >= 0 && i < rv.getChildCount()) {
            int top = rv.getChildAt(i).getTop();
            rv.smoothScrollBy(0, top - intervalOf80px);
            // Each call cancels the pending timer, so the 300 ms countdown restarts on every
            // scroll step. The lock is released only 300 ms after the last aligned step.
            if (disp != null)
                disp.dispose();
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
                    // Ends the tap stage: later scrolls map to tabs by offset again, and the touch
                    // blocker on fl is removed.
                    mShouldScroll = false;
                    fl.setOnTouchListener(null);
                }
            });
        }
    }

    /**
     * The pending end-of-stage timer, replaced each time smoothMoveToPosition(int) runs.
     */
    private io.reactivex.disposables.Disposable disp;

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSetUIEvent(Event.BuyHouseDetailEvent event) {
        // Only tag 37 is handled. A fragment that is not attached returns before consuming the
        // event, so the sticky event stays available for a later delivery.
        if (event != null && event.getTag() == 37) {
            if (!isAdded()) return;
            presenter.saveInfo(STATE, event.id, event.bean, event.appGlobeConfig);

            // Stored for smoothMoveToPosition to collapse.
            appBar = event.appBar;
            initStickView(tab);
            // Removed after handling so the same sticky data is not applied again on a later
            // registration.
            BusFactory.getBus().removeStickyEvent(event);

        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSetAdapterDataEvent(Event.BuyHouseDetailListEvent event) {
        if (event != null && event.getTag() == 38) {
            if (!isAdded()) return;

            // Requires initAdapter to have created the adapter already, since it is used without a
            // null check.
            adapter.setGuidScanDetailBean(event.guideScanBean.getResult());
            adapter.notifyDataSetChanged();

            BusFactory.getBus().removeStickyEvent(event);

        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSetAdapterDataEvent(Event.BuyHouseDetailCallListEvent event) {
        if (event != null && event.getTag() == 38) {
            if (!isAdded()) return;

            adapter.setCallHistoryListBean(event.callHistoryListBeanPageBean);
            adapter.notifyDataSetChanged();

            BusFactory.getBus().removeStickyEvent(event);

        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSetAdapterDataEvent(Event.BuyHouseFollowEvent event) {
        if (event != null && event.getTag() == 39) {
            if (!isAdded()) return;

            // This list update stores the bean without calling notifyDataSetChanged, unlike the
            // two tag 38 handlers.
            adapter.setHouseFollowBean(event.houseFollowBean.getResult());

            BusFactory.getBus().removeStickyEvent(event);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTab(Event.RefreshTab event) {
        // Non-sticky, so only refresh requests posted while the fragment is subscribed are seen.
        if (event != null && event.getTag() == 52) {
            initStickView(tab);
        }
    }

    private void setGuide() {
        // The guide shows while the HINT_SHEAR preference is true, which is also its default.
        // Tapping it stores false locally and calls saveGuide, so the guide is not shown again.
        if (SharedPreferencesUtil.getBoolean(Param.HINT_SHEAR, true))
            CUtils.showBottomGuide(viewHolder.llShare, "1.0租房房源支持共享到友房公盘，并隐藏业主电话、地址等关键信息，只能联系归属人",
                    0, 0, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            SharedPreferencesUtil.putBoolean(Param.HINT_SHEAR, false);
                            HttpPublicHouseFactory.saveGuide();
                        }
                    });
    }

    /**
     * Null unless the host context implements the interface. upDataFollow and the follow click
     * handlers check for null before use.
     */
    private SwitchFollowTypeListener switchFollowTypeListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Captured in onAttach, which runs before the views exist, so it is set before any init
        // callback can use it.
        if (context instanceof SwitchFollowTypeListener) {
            switchFollowTypeListener = (SwitchFollowTypeListener) context;
        }

    }

    /**
     * Host callback for follow type switches and for the share state passed from initCanShare.
     */
    public interface SwitchFollowTypeListener {
        void onSwitchFollow(int type);

        void getShare(boolean isShare);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
