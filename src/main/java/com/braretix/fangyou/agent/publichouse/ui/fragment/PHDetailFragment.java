/*
 * Shows one house's detail as a single scrolling list with a sticky tab bar. The list's first
 * header holds the house info, bound through ViewHolder and filled by the init* and jump2*
 * callbacks that PublicHouseDetailFragmentPresenter drives. The second header is the in-list tab
 * bar, and a copy of it is laid over the list and moved with the scroll. Sticky EventBus events
 * supply the host activity, app bar and detail presenter, and then the follow, viewing, call and
 * price data that go to PHHouseAdapter. initView must run before these events arrive, because they
 * use viewHolder and tab. The adapter only exists after initAdapter, and data events that arrive
 * before it are removed from the bus and lost. Clicking a tab or scrolling the list updates
 * curTab, and setTabUI keeps both tab bars showing the same tab.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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

import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.ThirdToMapUtils;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.utils.label.LabelHelper;
import com.prinolia.basemode.utils.label.LabelType;
import com.braretix.fangyou.agent.widget.CircleImageView;
import com.prinolia.basemode.widget.LabelLayout;
import com.prinolia.basemode.widget.mdialog.PublicHouseKeyDialog;
import com.prinolia.basemode.widget.wraprecyclerview.WrapRecyclerView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.control.ITabSwitchListener;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseDetailFragmentControl;
import com.braretix.fangyou.agent.publichouse.entity.HPDetailKeyBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseFollowAddTranParams;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseFollowListTranParams;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.WantedBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseFollowHouseDetailBean;
import com.braretix.fangyou.agent.publichouse.presenter.PHDetailPresenter;
import com.braretix.fangyou.agent.publichouse.presenter.PublicHouseDetailFragmentPresenter;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHAlikeAddressAct;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHDetailAct;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHDetailHouseRentActNew;
import com.braretix.fangyou.agent.publichouse.ui.adapter.PHHouseAdapter;
import com.braretix.fangyou.agent.publichouse.ui.widget.dialog.RewardDialog;
import com.braretix.fangyou.agent.publichouse.utils.AudioPlayer;
import com.braretix.fangyou.agent.publichouse.utils.PHEvent;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.melbetor.library.util.CollectionUtils;
import com.melbetor.library.util.event.BusFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the click target for the adapter and the key dialog. All tab
 * and scroll state is held in fields, and only the main thread reads or changes them.
 */
public class PHDetailFragment extends ModuleBaseFragment implements PublicHouseKeyDialog.OnClickModifyKeyListener, View.OnClickListener, PublicHouseDetailFragmentControl.IPublicHouseDetailFragmentView, PHHouseAdapter.PhOnClickListener {
    /**
     * Created on the first initLabel call and reused after that, so the label type is set only
     * once.
     */
    LabelHelper labelHelper;

    /**
     * Holds every view inside the house-info header so the presenter callbacks can reach them
     * without repeated lookups. It is built once in initView from the inflated header.
     */
    public class ViewHolder {
        ImageView imageTv;
        TextView tvZuLin;
        ImageView img_one;
        View rel_one;
        View rel_two;
        View rel_three;
        TextView tvTitle;
        LabelLayout llTitle;
        ImageView ivPriceChange;
        TextView tvPrice;
        TextView shouJia;
        TextView tvType;
        TextView tvHuXing;
        LinearLayout llType;
        TextView tvArea;
        TextView tvPassword;
        ImageView img_eyes;
        TextView tvAdd;
        TextView tvAddNum;
        RelativeLayout rlSee;
        LinearLayout llAdd;
        TextView tvId;
        LinearLayout llXZAdd;
        TextView tvKey;
        ImageView ivKey;
        LinearLayout llKey;

        LinearLayout llReward;
        CircleImageView imgHeadXuanShang;
        TextView tvNameXuanShang;
        TextView tvCompanyXuanShang;
        ImageView ivPhoneXuanShang;
        LinearLayout llXuanShang;
        View lineXuanShang;
        LinearLayout llLouDongFangHao;
        LinearLayout ll_ph_link;
        LinearLayout ll_owner_phhouse;
        TextView tv_owner_phhouse;
        ViewGroup fr_brokerage;
        ViewGroup ll_brokerage;
        ViewGroup ll_other;
        TextView tv_other;

        /**
         * Every lookup is made on the header view passed in, so the layout base_layout_detail_gp
         * must contain all of these ids.
         */
        ViewHolder(View v) {
            rel_one = v.findViewById(R.id.rel_one);
            img_one = v.findViewById(R.id.img_one);
            rel_two = v.findViewById(R.id.rel_two);
            rel_three = v.findViewById(R.id.rel_three);
            tvZuLin = v.findViewById(R.id.tvZuLin);
            imageTv = v.findViewById(R.id.imageTv);
            tvTitle = v.findViewById(R.id.tvTitle);
            llTitle = v.findViewById(R.id.llTitle);
            ivPriceChange = v.findViewById(R.id.ivPriceChange);
            tvPrice = v.findViewById(R.id.tvPrice);
            shouJia = v.findViewById(R.id.shouJia);
            tvType = v.findViewById(R.id.tvType);
            tvHuXing = (TextView) v.findViewById(R.id.tvHuXing);
            llType = v.findViewById(R.id.llType);
            tvArea = v.findViewById(R.id.tvArea);
            tvPassword = v.findViewById(R.id.tvPassword);
            img_eyes = v.findViewById(R.id.img_eyes);
            tvAdd = v.findViewById(R.id.tvAdd);
            tvAddNum = v.findViewById(R.id.tvAddNum);
            rlSee = v.findViewById(R.id.rlSee);
            llAdd = v.findViewById(R.id.llAdd);
            tvId = v.findViewById(R.id.tvId);
            llXZAdd = v.findViewById(R.id.llXZAdd);
            tvKey = v.findViewById(R.id.tvKey);
            ivKey = v.findViewById(R.id.ivKey);
            llKey = v.findViewById(R.id.llKey);
            llReward = v.findViewById(R.id.llReward);
            imgHeadXuanShang = v.findViewById(R.id.imgHeadXuanShang);
            tvNameXuanShang = v.findViewById(R.id.tvNameXuanShang);
            tvCompanyXuanShang = v.findViewById(R.id.tvCompanyXuanShang);
            ivPhoneXuanShang = v.findViewById(R.id.ivPhoneXuanShang);
            llXuanShang = v.findViewById(R.id.llXuanShang);
            lineXuanShang = v.findViewById(R.id.lineXuanShang);
            llLouDongFangHao = v.findViewById(R.id.llLouDongFangHao);
            ll_ph_link = v.findViewById(R.id.ll_ph_link);
            ll_owner_phhouse = v.findViewById(R.id.ll_owner_phhouse);
            tv_owner_phhouse = v.findViewById(R.id.tv_owner_phhouse);
            fr_brokerage = v.findViewById(R.id.fr_brokerage);
            ll_brokerage = v.findViewById(R.id.ll_brokerage);
            ll_other = v.findViewById(R.id.ll_other);
            tv_other = v.findViewById(R.id.tv_other);
        }
    }

    private PHDetailAct act;
    private AppBarLayout appBar;
    private View layoutStickHeader;
    private View head;
    /**
     * Created once in initView and reused by every showKeyInfoDialog call.
     */
    private PublicHouseKeyDialog dialog;
    private LinearLayout llDetail1, llFollow1, llDaiKan1, llPhoneRecord1;
    private TextView tvDetail1, tvFollow1, tvDaiKan1, tvPhoneRecord1;
    private View lineDetail1, lineFollow1, lineDaiKan1, linePhoneRecord1;
    private LinearLayout llDetail2, llFollow2, llDaiKan2, llPhoneRecord2;
    private TextView tvDetail2, tvFollow2, tvDaiKan2, tvPhoneRecord2;
    private View lineDetail2, lineFollow2, lineDaiKan2, linePhoneRecord2;
    private WrapRecyclerView rv;
    private LinearLayoutManager linearLayoutManager;
    private View tab;
    /**
     * Offset from the list's top to the in-list tab bar. It starts at -1 so that the first layout
     * pass, at any top of 0 or more, passes the check in initStickView. After that it only grows.
     */
    private int top = -1;
    /**
     * curTab is the tab that is currently highlighted, from 0 to 3. curTabLast is the last tab the
     * scroll listener chose, and it stops setTabUI from running again while the scroll stays
     * inside one range.
     */
    private int curTab = 0, curTabLast = 0;
    private PHHouseAdapter adapter;
    /**
     * True from a tab click until 300 ms after the last scroll correction. While it is true, the
     * scroll listener stops choosing tabs and keeps steering toward mToPosition instead.
     */
    private boolean mShouldScroll = false;
    /**
     * List position of the section the last tab click asked for. It is read again on each scroll
     * step while mShouldScroll is true.
     */
    private int mToPosition;
    /**
     * Created at most once in addScrollListener, so scroll deltas are never added to mScrollY
     * twice.
     */
    private RecyclerViewListener recyclerViewListener;
    /**
     * Total vertical scroll, built by adding up each dy. The sticky header offset and the tab
     * ranges are both measured against it.
     */
    private int mScrollY = 0;
    /**
     * Handle of the pending 300 ms settle timer, so a new correction can cancel the old one.
     */
    private Disposable disp;
    private PHDetailPresenter detailPresenter;
    /**
     * Set for one second after a tab click. While it is set, setTabUI returns at once, so scroll
     * callbacks cannot change the highlight the click chose.
     */
    private boolean isClick = false;
    /**
     * Comes from the setup event and is passed on to the adapter and to the follow and viewing
     * screens.
     */
    private boolean isOnlySee;
    public ViewHolder viewHolder;
    PublicHouseDetailFragmentPresenter presenter;
    ITabSwitchListener tabSwitchListener;
    private Context cxt;
    /**
     * Built on the first tap of the reward row and shown again on later taps, so it keeps the
     * wantedBean it was built with.
     */
    private RewardDialog rewardDialog;
    private WantedBean wantedBean;
    /**
     * Number used by the phone icon in the reward row. An empty or null value shows a toast
     * instead of placing a call.
     */
    private String wantedPhone;
    private FrameLayout fl;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Creates the presenter after the view exists, so no presenter callback can run before
        // viewHolder is set.
        presenter = new PublicHouseDetailFragmentPresenter(this);
    }

    /**
     * Clears the title label row and fills it again from the given names, so each call replaces
     * the old labels.
     */
    @Override
    public void initLabel(List<String> labels) {
        viewHolder.llTitle.removeAllViews();
        if (labelHelper == null) {
            labelHelper = new LabelHelper(cxt).setLableType(LabelType.PUBLICHOSUE);
        }
        viewHolder.llTitle.removeAllViews();
        labelHelper.setLabelNames(labels).inflater(viewHolder.llTitle);
    }

    @Override
    public void initTitle(String title, String id) {
        ViewUtils.setText(viewHolder.tvTitle, title);
        ViewUtils.setText(viewHolder.tvId, id);
    }

    /**
     * A price change of -1 or 1 shows the indicator, each with its own mipmap background, and 0
     * hides it. Any other value leaves the indicator as it was.
     */
    @Override
    public void initPrice(String price, int priceChange) {
        ViewUtils.setText(viewHolder.tvPrice, price);
        switch (priceChange) {
            case -1:
                viewHolder.ivPriceChange.setVisibility(View.VISIBLE);
                viewHolder.ivPriceChange.setBackgroundResource(R.mipmap.lb_xj_14);
                break;
            case 0:
                viewHolder.ivPriceChange.setVisibility(View.GONE);
                break;
            case 1:
                viewHolder.ivPriceChange.setVisibility(View.VISIBLE);
                viewHolder.ivPriceChange.setBackgroundResource(R.mipmap.lb_ss_14);
                break;
        }
    }

    @Override
    public void initType(String type) {
        ViewUtils.setText(viewHolder.tvType, type);
    }

    @Override
    public void builderArea(String area) {
        ViewUtils.setText(viewHolder.tvArea, area);
    }

    /**
     * An empty or null address hides the row and removes its click handler. Otherwise a
     * right-arrow drawable of 10 by 10 is put beside the address text, and tapping the row hands
     * the address to ThirdToMapUtils.
     */
    @Override
    public void initAddress(final String address) {
        if (TextUtils.isEmpty(address)) {
            viewHolder.llXZAdd.setVisibility(View.GONE);
            viewHolder.llXZAdd.setOnClickListener(null);
        } else {
            viewHolder.llXZAdd.setVisibility(View.VISIBLE);
            BCUtils.insertDrawable(getContext(), viewHolder.tvAdd,
                    getContext().getResources().getDrawable(R.mipmap.icon_garyarrow_right_22), 10, 10, address);
            viewHolder.llXZAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ThirdToMapUtils.showThirdToMap(cxt, address);
                }
            });
        }
    }

    /**
     * Dims the masked text and the eye icon to 0.3 alpha, or restores them to 1.0.
     */
    @Override
    public void initHouseAddress(boolean showBuilding, boolean isDimmed, String address) {
        if (isDimmed) {
            viewHolder.tvPassword.setAlpha(0.3F);
            viewHolder.img_eyes.setAlpha(0.3F);
        } else {
            viewHolder.img_eyes.setAlpha(1.0F);
            viewHolder.tvPassword.setAlpha(1.0F);
        }
        // Asks the presenter for the hidden house info only while the row is on screen. openEye
        // hides the row afterwards, so later taps do nothing.
        viewHolder.rlSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.rlSee.isShown()) {
                    presenter.queryHouseInfo(PHDetailFragment.this);
                }
            }
        });
        // showBuilding decides whether the building and room row is shown.
        viewHolder.llLouDongFangHao.setVisibility(showBuilding ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the list in a fixed order: the house-info header first, then the in-list tab bar as
     * the second header. The position numbers passed in the tab click handlers depend on this
     * order. The sticky bar from the root layout and the in-list bar get the same click handlers.
     */
    @Override
    protected View initView(LayoutInflater _inflater) {
        View view = _inflater.inflate(R.layout.ph_fragment_stickheader, null);
        cxt = this.getContext();
        // A single key dialog is kept for the life of the fragment.
        dialog = new PublicHouseKeyDialog(getContext());
        rv = view.findViewById(R.id.recyclerView);
        layoutStickHeader = view.findViewById(R.id.llStickHeader);
        llDetail1 = view.findViewById(R.id.llDetail);
        llFollow1 = view.findViewById(R.id.llFollow);
        llDaiKan1 = view.findViewById(R.id.llDaiKan);
        llPhoneRecord1 = view.findViewById(R.id.llPhoneRecord);
        tvDetail1 = view.findViewById(R.id.tvDetail);
        tvFollow1 = view.findViewById(R.id.tvFollow);
        tvDaiKan1 = view.findViewById(R.id.tvDaiKan);
        tvPhoneRecord1 = view.findViewById(R.id.tvPhoneRecord);

        lineDetail1 = view.findViewById(R.id.lineDetail);
        lineFollow1 = view.findViewById(R.id.lineFollow);
        lineDaiKan1 = view.findViewById(R.id.lineDaiKan);
        linePhoneRecord1 = view.findViewById(R.id.linePhoneRecord);
        fl = view.findViewById(R.id.fl);

        linearLayoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(linearLayoutManager);
        // Wires the sticky bar that sits over the list.
        initTabSildeBar(llDetail1, llFollow1, llDaiKan1, llPhoneRecord1);
        // Vertical gap subtracted when a tab click lines up its section, so the section ends up
        // below the sticky bar and is not hidden under it.
        intervalPx = getResources().getDimensionPixelSize(R.dimen.interval_of_80px);

        head = LayoutInflater.from(cxt).inflate(R.layout.base_layout_detail_gp, rv, false);
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header fills the list's
        // width and keeps its own height.
        head.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        viewHolder = new ViewHolder(head);
        rv.addHeaderView(head);

        // The in-list tab bar. initStickView measures its top, and the sticky bar is placed at
        // that same offset.
        tab = LayoutInflater.from(getContext()).inflate(R.layout.layout_ph_detail_tab, rv, false);
        rv.addHeaderView(tab);
        llDetail2 = tab.findViewById(R.id.llDetail);
        llFollow2 = tab.findViewById(R.id.llFollow);
        llDaiKan2 = tab.findViewById(R.id.llDaiKan);
        llPhoneRecord2 = tab.findViewById(R.id.llPhoneRecord);
        tvDetail2 = tab.findViewById(R.id.tvDetail);
        tvFollow2 = tab.findViewById(R.id.tvFollow);
        tvDaiKan2 = tab.findViewById(R.id.tvDaiKan);
        tvPhoneRecord2 = tab.findViewById(R.id.tvPhoneRecord);
        lineDetail2 = tab.findViewById(R.id.lineDetail);
        lineFollow2 = tab.findViewById(R.id.lineFollow);
        lineDaiKan2 = tab.findViewById(R.id.lineDaiKan);
        linePhoneRecord2 = tab.findViewById(R.id.linePhoneRecord);

        // Gives the in-list bar the same handlers, so a tap on either bar scrolls to the same
        // section.
        initTabSildeBar(llDetail2, llFollow2, llDaiKan2, llPhoneRecord2);

        // Whenever the BCUtils listener calls back, tab 2 is selected.
        rv.addOnScrollListener(BCUtils.getListlastPositionBack(new BCUtils.CBack() {
            @Override
            public void onBack() {
                curTab = 2;
                setTabUI();
            }
        }));
        // The dialog is built from wantedBean as it stands on the first tap.
        viewHolder.llReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rewardDialog == null) {
                    rewardDialog = new RewardDialog(getActivity()).builder(wantedBean);
                }
                rewardDialog.show();
            }
        });
        viewHolder.ivPhoneXuanShang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(wantedPhone))
                    BaseUtils.callPhone(view.getContext(), wantedPhone);
                else
                    FyToast.showNomal(getContext(), "无手机号码");
            }
        });
        // The host activity must be PHDetailAct, or this cast throws. When it has no idList, the
        // toggle row is hidden but its handler is still set.
        if (((PHDetailAct) getActivity()).idList == null)
            viewHolder.rel_one.setVisibility(View.GONE);
        viewHolder.rel_one.setOnClickListener(bcClick);
        viewHolder.rel_two.setOnClickListener(bcClick);
        viewHolder.rel_three.setOnClickListener(bcClick);
        return view;
    }

    /**
     * Records whether rel_two and rel_three are shown: 0 means hidden, 1 means shown.
     */
    int bcShow = 0;
    /**
     * A tap on rel_one shows or hides the other two rows and flips bcShow. A tap on either of
     * those rows passes its view id to the activity's switchToNext.
     */
    View.OnClickListener bcClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rel_one) {
                viewHolder.rel_two.setVisibility(bcShow == 0 ? View.VISIBLE:View.GONE);
                viewHolder.rel_three.setVisibility(bcShow == 0 ? View.VISIBLE:View.GONE);
                if (bcShow == 0)
                    bcShow = 1;
                else
                    bcShow = 0;
            } else {
                ((PHDetailAct) getActivity()).switchToNext(v.getId());
            }
        }
    };

    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * Waits for layout to give the tab bar a top greater than the stored one. At that point it
     * records the new top, wires the click handler and the scroll tracking, and removes itself. If
     * the top never grows, the listener stays attached and is checked again on every layout pass.
     */
    private void initStickView(View stickView) {
        stickView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Because top only grows, a later call through an event only takes effect if the
                // tab bar has moved down, for example after header rows were hidden.
                if (stickView.getTop() > top) {
                    top = stickView.getTop();
                    addHeaderFilterClickListener(stickView);
                    addScrollListener();
                    // 不断回调
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        stickView.getViewTreeObserver().removeOnGlobalLayoutListener(this);//API16以后可用
                    } else {
                        stickView.getViewTreeObserver().removeGlobalOnLayoutListener(this);//API16之前可用
                    }
                }
            }
        });


    }

    /**
     * Places the sticky bar exactly over the in-list bar before any scroll happens. The scroll
     * listener then moves it up as the list scrolls.
     */
    private void addScrollListener() {
        layoutStickHeader.setTranslationY(top);
        if (recyclerViewListener == null) {
            recyclerViewListener = new RecyclerViewListener();
            rv.addOnScrollListener(recyclerViewListener);
        }

    }

    /**
     * Scrolls the list by the gap between the bar's current top and the tracked scroll offset.
     */
    private void addHeaderFilterClickListener(View stickView) {
        stickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rv.smoothScrollBy(0, v.getTop() - mScrollY);
            }
        });
    }

    /**
     * Each tab sets its index, updates the highlight and then marks the click, so this setTabUI
     * call still runs. It then scrolls to a list position: tabs 0 to 3 go to positions 2 to 5. A
     * second tap within the one-second isClick window moves the list but leaves the highlight
     * unchanged.
     */
    private void initTabSildeBar(LinearLayout llDetail, LinearLayout llFollow, LinearLayout llDaiKan, LinearLayout llPhoneRecord) {
        llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShouldScroll = true;
                curTab = 0;
                setTabUI();
                isClick = true;
                smoothMoveToPosition(rv, 2);
            }
        });
        llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShouldScroll = true;
                curTab = 1;
                setTabUI();
                isClick = true;
                smoothMoveToPosition(rv, 3);
            }
        });
        llDaiKan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                mShouldScroll = true;
                curTab = 3;
                setTabUI();
                isClick = true;
                smoothMoveToPosition(rv, 5);
            }
        });
    }

    /**
     * Resets both tab bars to the plain color with hidden underlines. It tells the host listener
     * which tab is now current, then highlights curTab on both bars. A curTab outside 0 to 3
     * leaves every tab plain.
     */
    private void setTabUI() {
        // Returns while a recent tab click is still settling, so the highlight the click chose
        // stays in place.
        if (isClick) {
            return;
        }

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

        // The host hears about the switch before the highlight is drawn, and only if it implements
        // ITabSwitchListener.
        if (tabSwitchListener != null) {
            tabSwitchListener.onTabSwitch(curTab);
        }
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

    /**
     * Starts the one-second timer that clears isClick, collapses the app bar and stores the target
     * position. It then scrolls in one of three ways, depending on where the target is compared
     * with the rows on screen.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        isClick = false;
                    }
                });
        // The app bar is collapsed so the list has room to bring the section to the top.
        if (appBar != null)
            appBar.setExpanded(false);
        mToPosition = position;
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // When the target is above the first visible row or below the last, only a coarse scroll
        // to the position is possible. The scroll listener then refines it with
        // smoothMoveToPosition(int).
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // Example: first visible row 1, target 3 and 5 children on screen give movePosition 2,
            // so the list scrolls by child 2's top and that row lands at the top.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * Pixel size of the interval_of_80px dimension, read in initView.
     */
    private int intervalPx;

    /**
     * Refines a scroll that is already moving. This only happens when the target row is on screen,
     * and the row is brought to intervalPx below the top. Each call cancels the previous settle
     * timer, so the scroll ends 300 ms after the last correction.
     */
    private void smoothMoveToPosition(int position) {
        int topRowVerticalPosition;
        topRowVerticalPosition = rv.getChildLayoutPosition(rv.getChildAt(0));
        // The target's index among the visible children is its position minus the first visible
        // position. If it is out of range, the row is not on screen yet and nothing happens on
        // this step.
        if ((position - topRowVerticalPosition) >= 0 && (position - topRowVerticalPosition) < rv.getChildCount()) {
            int top = rv.getChildAt(position - topRowVerticalPosition).getTop();
            // Example: a row at 500 px with intervalPx 80 scrolls by 420, which leaves the row 80
            // px below the list's top.
            top -= intervalPx;
            rv.smoothScrollBy(0, top);
            if (disp != null)
                disp.dispose();
            // The timer's handle is kept in disp through onSubscribe, so the next correction can
            // cancel this timer.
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

                // Ends the click-driven scroll and lets touches reach the list again.
                @Override
                public void onComplete() {
                    mShouldScroll = false;
                    fl.setOnTouchListener(null);
                }
            });
        }
    }

    /**
     * Moves the sticky bar and, unless a tab click is settling, chooses the tab from the scroll
     * offset. While a click is settling, it blocks touch and keeps steering to the target.
     */
    class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Scroll events with no vertical change are ignored, so mScrollY and the highlight
            // stay as they are.
            if (dy == 0) {
                return;
            }
            // mScrollY is a running total of the deltas, so it is only correct if this listener
            // sees every scroll from the start.
            mScrollY += dy;
            // The sticky bar sits top minus mScrollY pixels down and stops at 0. Example: top 600
            // and mScrollY 250 give 350, and mScrollY 700 gives 0, so the bar sticks to the top.
            int k = top - mScrollY;
            if (k < 0)
                k = 0;
            layoutStickHeader.setTranslationY(k);
            // Three quarters of the info section's height marks the end of tab 0. While that
            // height is still 0 nothing below runs, so no tab changes before the adapter has
            // measured it.
            Double rvTop = Double.valueOf(adapter.getllInfoHeight()) / 4 * 3;
            if (rvTop > 0) {
                if (!mShouldScroll) {
                    // Example with top 600, info height 800 (so rvTop 600) and follow height 900:
                    // offsets from 600 to 1199 give tab 0, 1200 to 1799 give tab 1 (the first two
                    // thirds of the follow height), and 1800 to 2099 give tab 2. An offset below
                    // top changes nothing.
                    if ((mScrollY >= top) && (mScrollY < (top + rvTop))) {
                        curTab = 0;
                        // While the scroll stays in the same range, setTabUI is not called again.
                        if (curTabLast == curTab) {
                            return;
                        } else {
                            curTabLast = 0;
                            setTabUI();
                        }
                    } else if (adapter.getllFollowHeight() > 0 && (mScrollY >= (top + rvTop)) && (mScrollY < (top + rvTop + Double.valueOf(adapter.getllFollowHeight()) / 3 * 2))) {
                        // Tabs 1 and 2 are only chosen once the follow section has a height above
                        // 0.
                        curTab = 1;
                        if (curTabLast == curTab) {
                            return;
                        } else {
                            curTabLast = 1;
                            setTabUI();
                        }
                    } else if (adapter.getllFollowHeight() > 0 && (mScrollY >= (top + rvTop + Double.valueOf(adapter.getllFollowHeight()) / 3 * 2)) && (mScrollY < (top + rvTop + adapter.getllFollowHeight()))) {
                        curTab = 2;
                        if (curTabLast == curTab) {
                            return;
                        } else {
                            curTabLast = 2;
                            setTabUI();
                        }
                    }
                }
                // After a tab click, every scroll step swallows touches on the frame and corrects
                // toward mToPosition, until the settle timer ends this state.
                if (mShouldScroll) {
                    fl.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });
                    // Corrects toward the tab's target again from the new scroll position.
                    smoothMoveToPosition(mToPosition);
                }
            }
        }
    }

    /**
     * Replaces the masked value with the revealed phone text. The revealed line is hidden when the
     * text is empty or null, and the reveal row and the mask are always hidden.
     */
    @Override
    public void openEye(String showPhone) {
        if (viewHolder.rlSee == null) {
            return;
        }
        viewHolder.rlSee.setVisibility(View.GONE);
        if (TextUtils.isEmpty(showPhone)) {
            viewHolder.tvAddNum.setVisibility(View.GONE);
        } else {
            viewHolder.tvAddNum.setVisibility(View.VISIBLE);
            viewHolder.tvAddNum.setText(showPhone);
        }
        viewHolder.tvPassword.setVisibility(View.GONE);
    }

    /**
     * Always passes true to the activity, whatever isOnlookers is.
     */
    @Override
    public void showAddressAlert(boolean isOnlookers) {
        act.showAddressAlert(true);
    }

    /**
     * Shows the holder of the key. Only when modifying is allowed does the row get its arrow and a
     * click handler, which passes the tap to the presenter.
     */
    @Override
    public void initKeyInfo(String department, boolean canModifyKey) {
        if (viewHolder.rlSee == null) {
            return;
        }
        viewHolder.tvKey.setText(department);
        if (!canModifyKey) {
            viewHolder.ivKey.setVisibility(View.GONE);
            viewHolder.llKey.setOnClickListener(null);
        } else {
            viewHolder.ivKey.setVisibility(View.VISIBLE);
            viewHolder.llKey.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onClickKeyInfo();
                }
            });
        }
    }

    /**
     * Opens the shared key screen with TYPE 0, the add case, and with the house id only.
     */
    @Override
    public void jump2AddKeyInfo(String houseId) {
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_key_add_modify").withString(Param.ID, houseId).withInt(Param.TYPE, 0).navigation(getContext());
    }

    /**
     * Fills the shared dialog and makes this fragment its modify listener, so the dialog's modify
     * button ends up in onClickModify.
     */
    @Override
    public void showKeyInfoDialog(String useState, String desc, String number) {
        dialog.setTextNumber(number)
                .setTextState(useState)
                .setTextDepartment(desc)
                .setClickModifyKeyListener(PHDetailFragment.this);
        dialog.show();
    }

    /**
     * Opens the same key screen as jump2AddKeyInfo, but with TYPE 1 and the current key bean as
     * parcelable params.
     */
    @Override
    public void jump2ModifyKey(String houseId, HPDetailKeyBean hpDetailKeyBean) {
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_key_add_modify").withString(Param.ID, houseId).withInt(Param.TYPE, 1).withParcelable(Param.TRANPARAMS, hpDetailKeyBean).navigation(getContext());
    }

    /**
     * Hides the reward row and its divider. Returns if the header is not bound yet.
     */
    @Override
    public void initXuanShang() {
        if (viewHolder == null) {
            return;
        }
        viewHolder.llXuanShang.setVisibility(View.GONE);
        viewHolder.lineXuanShang.setVisibility(View.GONE);
    }

    /**
     * A value of true shows the phone-record tab on both bars and false hides it on both.
     */
    @Override
    public void initPhoneRecord(boolean hideMyRecord) {
        llPhoneRecord1.setVisibility(hideMyRecord ? View.VISIBLE : View.GONE);
        llPhoneRecord2.setVisibility(hideMyRecord ? View.VISIBLE : View.GONE);
    }

    /**
     * A value of true shows the link row and false hides it.
     */
    @Override
    public void initPHLink(boolean hidePHLink) {
        if (viewHolder == null) {
            return;
        }
        if (hidePHLink) {
            viewHolder.ll_ph_link.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ll_ph_link.setVisibility(View.GONE);
        }
    }

    /**
     * Each entry is one cell. The entry is split on Param.SPLIT, the first part becomes the name
     * and the second the ratio, and any further parts are ignored. Entries that are empty or have
     * fewer than two parts are skipped. An empty list hides the whole block.
     */
    @Override
    public void initBrokerage(List<String> sharingBean) {
        if (viewHolder == null) {
            return;
        }
        // Old cells are removed first, so repeated calls replace the block instead of adding to
        // it.
        viewHolder.fr_brokerage.setVisibility(CollectionUtils.isEmpty(sharingBean) ? View.GONE : View.VISIBLE);
        viewHolder.ll_brokerage.removeAllViews();
        for (String split : sharingBean) {
            if (!TextUtils.isEmpty(split) && split.split(Param.SPLIT).length >= 2) {
                String[] splits = split.split(Param.SPLIT);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_phdetail_brokerage, viewHolder.ll_brokerage, false);
                // Width 0 with weight 1 gives every cell an equal share of the row.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                lp.weight = 1;
                view.setLayoutParams(lp);
                TextView tvName = view.findViewById(R.id.tv_name);
                TextView tvRatio = view.findViewById(R.id.tv_ratio);
                tvName.setText(splits[0]);
                tvRatio.setText(splits[1]);
                viewHolder.ll_brokerage.addView(view);
            }
        }
    }

    /**
     * The owner row is shown only when a name is present. The same-address row is shown only when
     * the count is above 1, and tapping it asks the presenter to open the other houses.
     */
    @Override
    public void initLinkInfo(String userUseName, int otherHouseNums) {
        if (viewHolder == null) {
            return;
        }
        ViewUtils.setText(viewHolder.tv_owner_phhouse, userUseName);
        if (TextUtils.isEmpty(userUseName)) {
            viewHolder.ll_owner_phhouse.setVisibility(View.GONE);
        } else {
            viewHolder.ll_owner_phhouse.setVisibility(View.VISIBLE);
        }
        viewHolder.ll_other.setVisibility(otherHouseNums > 1 ? View.VISIBLE : View.GONE);
        int colorId = ContextCompat.getColor(getContext(), R.color.color_of_ec4b39);
        SpannableStringBuilder spanText = new SpannableStringBuilder();
        // Example: the label is 6 characters and then two tabs, so with a count of 3 the colored
        // span runs from 8 to 9 and covers only the digit.
        spanText.append("同一地址房源").append("\t\t");
        int spanTextStart = spanText.length();
        spanText.append(String.valueOf(otherHouseNums));
        int spanTextEnd = spanText.length();
        spanText.append("\t").append("套");

        spanText.setSpan(new ForegroundColorSpan(colorId), spanTextStart, spanTextEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.tv_other.setText(spanText);
        viewHolder.ll_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.jump2OtherHouse();
            }
        });
    }

    /**
     * The adapter is created once with the header view and the list, and isOnlySee is only given
     * to it at that point. The click listener, hide flags and bean are applied again on every
     * call.
     */
    @Override
    public void initAdapter(List<Integer> tabs, SharingDetailBean sharingDetailBean, boolean hidePrice, boolean hideReport) {
        if (adapter == null) {
            adapter = new PHHouseAdapter(cxt, tabs, detailPresenter, head, rv);
            rv.setAdapter(adapter);
            adapter.setOnlySee(isOnlySee);
        }
        adapter.setPhOnClickListener(this);
        adapter.setOpenHide(hidePrice);
        adapter.setHideReport(hideReport);
        adapter.setBean(sharingDetailBean);
    }

    /**
     * Opens the full viewing list for this house and passes isOnlySee as the force flag.
     */
    @Override
    public void jump2AllDaiKan(String houseId) {
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_guide_scan")
                .withString(Param.TRANPARAMS, houseId)
                .withBoolean(Param.isForceGj, isOnlySee)
                .navigation(getContext());
    }

    /**
     * Builds the follow-list params, with the add-follow params nested inside them. Does nothing
     * when the bean is null.
     */
    @Override
    public void jump2AllFollow(int type, SharingDetailBean sharingDetailBean, String houseId, boolean hideReport, boolean hideAddFollow) {
        if (sharingDetailBean == null) {
            return;
        }
        // The house counts as a pool house when its tags contain either of the two pool tag texts.
        // A null tag list counts as not pooled.
        boolean isPool;
        if (sharingDetailBean.getTags() != null) {
            isPool = sharingDetailBean.getTags().contains("平台池") || sharingDetailBean.getTags().contains("公司池");
        } else {
            isPool = false;
        }
        PublicHouseFollowAddTranParams addParam = new PublicHouseFollowAddTranParams();
        addParam.setId(houseId);
        addParam.setPropertyId(sharingDetailBean.getPropertyId());
        addParam.setCanBack(true);
        // ownerRight is 1 for owner rights, and a type of 1 marks the records as not valid.
        addParam.setOwnerRight(sharingDetailBean.getOwnerRight() == 1);
        addParam.setValid(type != 1);
        // 是否是公盘
        addParam.setPool(isPool);
        // The alert is shown for owner-right houses and for pool houses.
        addParam.setShowAlert(sharingDetailBean.getOwnerRight() == 1 || isPool);
        PublicHouseFollowListTranParams listParam = new PublicHouseFollowListTranParams();
        listParam.setId(houseId);
        listParam.setAddTranParams(addParam);
        listParam.setPropertyId(sharingDetailBean.getPropertyId());
        listParam.setShowHeXiaoAlert(PHUtils.getHeXiaoAlert(sharingDetailBean));
        listParam.setValid(type != 1);
        listParam.setHideReport(hideReport);
        listParam.setHideAddFollow(hideAddFollow);
        listParam.setType(0);
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_follow_list").withParcelable(Param.TRANPARAMS, listParam).withBoolean(Param.isForceGj, isOnlySee).navigation(getContext());
    }

    /**
     * Starts the same-address list for a result with request code 1, passing the house id and
     * Param.MAIMAI as the type.
     */
    @Override
    public void jump2OtherHouse(String houseId, SharingDetailBean sharingDetailBean) {
        StartActUtils.startActResult(getContext(), PHAlikeAddressAct.class, StartActUtils.getIntent().putExtra(Param.ID, houseId).putExtra(Param.TYPE, Param.MAIMAI), 1);
    }

    /**
     * Called by the key dialog. It closes the dialog before the presenter moves on to the modify
     * screen.
     */
    @Override
    public void onClickModify(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        presenter.jump2ModifyKey();
    }

    /**
     * Stores the references that the setup event supplies. Until that event arrives, act and
     * appBar are null, so smoothMoveToPosition skips collapsing the app bar.
     */
    private void setUI(PHDetailAct phDetailAct, AppBarLayout appBarLayout, PHDetailPresenter phDetailPresenter) {
        act = phDetailAct;
        appBar = appBarLayout;
        detailPresenter = phDetailPresenter;
    }

    @Override
    public void onAllDaiKanClick() {
        presenter.jump2AllDaiKan();
    }

    @Override
    public void onAllFollowClick(int type) {
        presenter.onAllFollowClick(type);
    }

    /**
     * Handles the setup event, which is sticky so it still arrives if it was posted before the
     * fragment registered. If the fragment is not added, it returns without removing the event, so
     * the event stays on the bus.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSetUIEvent(final PHEvent.PHDetailEvent event) {
        if (event != null && event.getTag() == 1) {
            if (!isAdded()) {
                return;
            }
            isOnlySee = event.isOnlySee;
            setUI(event.act, event.appBar, event.detailPresenter);
            // Gives the presenter its house id, bean and config. Its view callbacks then fill the
            // header and build the adapter.
            presenter.saveInfo(event.id, event.bean, event.config);
            // A house with a rent id shows the rent link, which opens that rent record's detail
            // screen.
            if (!TextUtils.isEmpty(event.bean.getSellrentId())) {
                viewHolder.tvZuLin.setVisibility(View.VISIBLE);
                viewHolder.imageTv.setVisibility(View.VISIBLE);
                viewHolder.tvZuLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), PHDetailHouseRentActNew.class);
                        intent.putExtra(Param.ID, event.bean.getSellrentId());
                        startActivity(intent);
                    }
                });
            }
            // The header content has changed, so the tab bar's position is measured again.
            initStickView(tab);
            BusFactory.getBus().removeStickyEvent(event);
        }
    }

    /**
     * Sticky data events for the adapter are removed from the bus first. If the fragment is not
     * added or the adapter does not exist yet, the data is dropped and not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSetAdapterDataEvent(final PHEvent.SharingLookListEvent event) {
        if (event != null && event.getTag() == 3) {
            BusFactory.getBus().removeStickyEvent(event);
            if (!isAdded()) {
                return;
            }
            // Passes the viewing list and its total count to the adapter.
            if (adapter != null) {
                adapter.setGuidScanDetailBean(event.bean.getResult(), event.count);
            }
        }
    }

    /**
     * Only events tagged 14 are handled. The call records, their count and the id go to the
     * adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSetAdapterDataEvent(final PHEvent.PHCallRecordsBeanEvent event) {
        if (event != null && event.getTag() == 14) {
            BusFactory.getBus().removeStickyEvent(event);
            if (!isAdded()) {
                return;
            }
            if (adapter != null) {
                adapter.setRecordBean(event.bean, event.recordCount, event.id);
            }
        }
    }

    /**
     * Only events tagged 2 are handled. The follow list, count, status and refresh flag go to the
     * adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSetAdapterDataEvent(final PHEvent.SharingTraceListEvent event) {
        if (event != null && event.getTag() == 2) {
            BusFactory.getBus().removeStickyEvent(event);
            if (!isAdded()) {
                return;
            }
            List<PublicHouseFollowHouseDetailBean> list = event.bean.getResult();
            if (adapter != null) {
                adapter.setHouseFollowBean(list, event.count, event.status, event.isRefresh);
            }
        }
    }

    /**
     * Only events tagged 4 are handled. The price and count go to the adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDetailPriceCountUIEvent(final PHEvent.DetailPriceCountUIEvent event) {
        if (event != null && event.getTag() == 4) {
            BusFactory.getBus().removeStickyEvent(event);
            if (!isAdded()) {
                return;
            }
            if (adapter != null) {
                adapter.setDetialUI(event.price, event.count);
            }
        }
    }

    /**
     * Receives a changed key bean, posted by the key screen or elsewhere, and hands it to the
     * presenter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDetailPriceCountUIEvent(final HPDetailKeyBean hpDetailKeyBean) {
        if (hpDetailKeyBean != null) {
            // The sticky event is removed by its class, not by the instance.
            BusFactory.getBus().removeStickyEvent(HPDetailKeyBean.class);
            if (!isAdded()) {
                return;
            }
            presenter.saveKeyInfo(hpDetailKeyBean);
        }
    }

    /**
     * Only events tagged 8 are handled. It hides the reward row and its divider, and then measures
     * the tab bar again because the header got shorter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onWantedBeanEventEvent(final PHEvent.WantedBeanEvent event) {
        if (event != null && event.getTag() == 8) {
            BusFactory.getBus().removeStickyEvent(event);
            wantedBean = event.wantedBean;
            wantedBean = null;
            viewHolder.llXuanShang.setVisibility(View.GONE);
            viewHolder.lineXuanShang.setVisibility(View.GONE);
            initStickView(tab);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Not sticky, so it is only received while registered. Tag 13 asks for the tab bar to be
     * measured again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTab(PHEvent.RefreshTab tab) {
        if (tab != null && tab.getTag() == 13) {
            initStickView(this.tab);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Tag 26 closes the adapter's audio player popup when one is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordPosCloseEvent(final BaseEvent.RecordPosCloseEvent event) {
        if (event != null && event.getTag() == 26) {
            if (adapter.playerPopup != null) {
                adapter.playerPopup.dismiss();
            }
        }
    }

    /**
     * The tab-switch listener is the host context when it implements ITabSwitchListener, and null
     * otherwise.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ITabSwitchListener) {
            tabSwitchListener = (ITabSwitchListener) context;
        }
    }

    @Override
    public void onDestroy() {
        // The player is a shared instance obtained through getInstance. Pausing it here stops
        // playback once this screen is destroyed.
        AudioPlayer.getInstance().pause();
        super.onDestroy();
    }
}
