/*
 * Hosts two guest-source list fragments behind a two-tab bar and switches between them inside
 * R.id.fl. One fragment is built with the MAIMAI type and the other with ZULIN. initData reads the
 * launch extras into fields. initView then uses them to set up the toolbar, the icons and the
 * optional search-edit header, and finally builds the tab bar. The type field is the shared state:
 * tab clicks update it, and the toolbar buttons, the EventBus handlers and back handling all act
 * on the fragment that type selects. Each fragment is created once, the first time its tab handler
 * runs, and is reused afterwards.
 */
package com.braretix.fangyou.agent.business;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.base.ModuleBaseApp;
import com.prinolia.basemode.entity.BaseFragmArgs;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.TabSildeBar;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.fragment.GuestSourceListFragment;
import com.braretix.fangyou.agent.business.search.SearchActivity;
import com.braretix.fangyou.agent.utils.CUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.SystemUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客源列表
 */
public class KeListActivity extends MBaseActivity {
    /**
     * Holds MAIMAI or ZULIN. It starts as MAIMAI in initData, may be replaced from shared
     * preferences in search-edit mode, and changes on each tab click.
     */
    private String type;
    private Intent intent;
    /**
     * Fragments for tab 0 and tab 1. Each stays null until its tab handler first runs.
     */
    private GuestSourceListFragment gslFragmentM;
    private GuestSourceListFragment gslFragmentZ;
    @BindView(R.id.tabSildeBar)
    TabSildeBar tabSildeBar;
    private String keyword;
    private String name;
    private String title;
    private boolean isGongPan;
    private boolean isShowSearch = false;
    private boolean isShowAdd = false;
    private boolean isShowSearchEdit = false;
    /**
     * The fragment most recently added or shown, which the next tab switch hides.
     */
    private GuestSourceListFragment currentFragment;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.llBackLeft)
    LinearLayout llBackLeft;
    @BindView(R.id.llClose)
    LinearLayout llClose;
    @BindView(R.id.llSearch2)
    LinearLayout llSearch2;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the static map in ModuleBaseApp when this screen is destroyed, so entries left
        // there do not carry over to later screens.
        ModuleBaseApp.hashMap.clear();
    }

    @Override
    public void initData() {
        // type is reset to MAIMAI here, and initView may replace it before the tab bar reads it.
        type = Param.MAIMAI;
        intent = getIntent();
        name = intent.getStringExtra(Param.NAME);
        // The tab_gp extra later becomes typeFragment 1 when true or 0 when false, for both
        // fragments.
        isGongPan = intent.getBooleanExtra("tab_gp", false);
        keyword = getIntent().getStringExtra(Param.KEYWORD);
        title = getIntent().getStringExtra(Param.TITLE);
        isShowSearch = intent.getBooleanExtra(Param.SHOW_SEARCH, false);
        isShowAdd = intent.getBooleanExtra(Param.SHOW_ADD, false);
        isShowSearchEdit = intent.getBooleanExtra(Param.SHOW_SEARCH_EDIT, false);
    }

    @Override
    public void initView() {
        // With no title extra the toolbar text is blank and the tab bar is made visible; with a
        // title the tab bar keeps the visibility set in the layout.
        if (TextUtils.isEmpty(title)) {
            setWhiteToolbar("");
            tabSildeBar.setVisibility(View.VISIBLE);
        } else {
            setWhiteToolbar(title);
        }
        llRightTop2.setVisibility(View.VISIBLE);
        ivRightTop.setVisibility(View.GONE);
        ivRightTop2.setVisibility(View.GONE);
        // Images are assigned while the icons are hidden, so the flags below only need to toggle
        // visibility.
        ivRightTop.setBackgroundResource(R.drawable.icon_add_36);
        ivRightTop2.setBackgroundResource(R.mipmap.icon_search_333333);
        // Both icons start hidden. A true SHOW_SEARCH extra makes the search icon visible.
        if (isShowSearch) {
            ivRightTop2.setVisibility(View.VISIBLE);
        }

        if (isShowAdd) {
            ivRightTop.setVisibility(View.VISIBLE);
        }

        if (isShowSearchEdit) {
            // Search-edit mode restores the saved type, defaulting to MAIMAI, and hides the tab
            // bar and toolbar in favour of the tvName header.
            type = SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN, Param.MAIMAI);
            tabSildeBar.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);
            tvName.setTextColor(ContextCompat.getColor(this, R.color.color_of_333333));
            tvName.setText(title);
            llBackLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    finish();
                }
            });
            llSearch2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    finish();
                }
            });
            llClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The back and search views only finish, but close also reports result code 1
                    // to the caller first.
                    setResult(1);
                    finish();
                }
            });
        }
        // Runs after the search-edit branch, so the selected tab index reflects any type loaded
        // from preferences.
        initTabSildeBar();
    }

    @Override
    public void initListener() {

        llRightTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Pushes the current type into CUtils before starting the add flow.
                setType();
                CUtils.addGuestSource(KeListActivity.this);
            }
        });

        llRightTop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                setType();
                // Opens the search screen with CLASS_KE_YUAN as its CLASS extra.
                StartActUtils.startAct(KeListActivity.this, SearchActivity.class, StartActUtils.getIntent(Param.CLASS, Param.CLASS_KE_YUAN));
            }
        });
    }

    private void initTabSildeBar() {
        // The selected index is 0 only when type equals MAIMAI; any other value, such as ZULIN or
        // a stored preference, selects index 1.
        TabSildeBar.with(this)
                .setSelectedIndex(TextUtils.equals(type, Param.MAIMAI) ? 0 : 1)
                .setBgColor(ContextCompat.getColor(mContext, R.color.color_of_ffffff))
                .setTextFocusColor(ContextCompat.getColor(mContext, R.color.color_of_333333))
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_of_aaaaaa))
                .setSplitLineColor(ContextCompat.getColor(mContext, R.color.tra))
                .setSliderLineColor(ContextCompat.getColor(mContext, R.color.color_of_ffffff))//隐藏滑动
                .setLineColor(R.drawable.oval_line_ea4c40)
                .setLineWidth(SystemUtil.dip2px(mContext, 14.0F))
                .setTabBarMaxWidth(SystemUtil.dip2px(mContext, 110.0F))
                .addTab("买房客")
                .addTab("租房客")
                .setOnItemClickListener(new TabSildeBar.OnItemClickListener() {
                    @Override
                    public void onItemClick(TabSildeBar tabSildeBar, TabSildeBar.BaseTabBarItem tabItem, int current) {
                        // Each click builds one transaction: it hides the previous fragment, adds
                        // or shows the chosen one, and then commits.
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction transaction = fm.beginTransaction();
                        if (currentFragment != null) {
                            transaction.hide(currentFragment);
                        }
                        // Index 0 sets MAIMAI and index 1 sets ZULIN; any other index only hides
                        // the current fragment.
                        switch (current) {
                            case 0:
                                CUtils.setBuy();
                                type = Param.MAIMAI;
                                setFragmentM(transaction);
                                break;
                            case 1:
                                CUtils.setRent();
                                type = Param.ZULIN;
                                setFragmentZ(transaction);
                                break;
                        }
                        transaction.commit();
                    }
                })
                .into(tabSildeBar);
    }

    /**
     * Mirrors type into CUtils: MAIMAI selects buy, any other value selects rent, and then
     * setGuestSource is called.
     */
    private void setType() {
        if (TextUtils.equals(type, Param.MAIMAI)) {
            CUtils.setBuy();
        } else {
            CUtils.setRent();
        }

        CUtils.setGuestSource();

    }

    /**
     * 刷新列表数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListEvent(BaseEvent.RefreshGuestListEvent event) {
        // Only events tagged 29 act here; the fragment for the current type is reloaded with
        // getData(false, true).
        if (event != null) {
            if (event.getTag() == 29) {
                if (BCUtils.isMaiMai(type)) {
                    gslFragmentM.getData(false, true);
                } else {
                    gslFragmentZ.getData(false, true);
                }
            }
        }
    }

    /**
     * 删除栾单
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelListEvent(BaseEvent.DelGuestListEvent event) {
        if (event != null) {
            // Events tagged 30 remove item event.id from the current type's fragment only.
            if (event.getTag() == 30) {
                if (BCUtils.isMaiMai(type)) {
                    gslFragmentM.del(event.id);
                } else {
                    gslFragmentZ.del(event.id);
                }
            }
        }
    }

    /**
     * 更新栾单
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FixHouseListEvent(BaseEvent.FixGuestListEvent event) {
        if (event != null) {
            // Events tagged 32 pass event.bean to refreshItem on the current type's fragment. The
            // call is skipped if that fragment has not been created yet.
            if (event.getTag() == 32) {
                if (BCUtils.isMaiMai(type)) {
                    if (gslFragmentM != null) {
                        gslFragmentM.refreshItem(event.bean);
                    }
                } else {
                    if (gslFragmentZ != null) {
                        gslFragmentZ.refreshItem(event.bean);
                    }
                }
            }
        }
    }

    public void setFragmentM(FragmentTransaction transaction) {
        GuestSourceListFragment fragment;
        // On first selection this builds args from the MAIMAI type, the launch keyword, four
        // filter titles and the tab_gp flag, then adds the fragment. Later selections show the
        // kept instance instead.
        if (gslFragmentM == null) {
            BaseFragmArgs args = new BaseFragmArgs();
            String[] titles = {"区域", "户型", "预算", "更多"};
            args.setType(Param.MAIMAI);
            args.setKeyword(keyword);
            args.setTitles(titles);
            args.setTypeFragment(isGongPan ? 1 : 0);
            fragment = GuestSourceListFragment.newInstance(args);
            gslFragmentM = fragment;
            transaction.add(R.id.fl, fragment);
        } else {
            fragment = gslFragmentM;
            transaction.show(fragment);
        }
        // Calls onPressBack on the other fragment's pull-down tab when it exists. This is the same
        // call onBackPressed uses to dismiss an open tab.
        if (gslFragmentZ != null && gslFragmentZ.getPullDownTab() != null) {
            gslFragmentZ.getPullDownTab().onPressBack();
        }
        currentFragment = gslFragmentM;
    }

    public void setFragmentZ(FragmentTransaction transaction) {
        //设置房源类型为租
        GuestSourceListFragment fragment;
        // Works like setFragmentM but with type ZULIN; both fragments get the same keyword, titles
        // and typeFragment.
        if (gslFragmentZ == null) {
            BaseFragmArgs args = new BaseFragmArgs();
            String[] titles = {"区域", "户型", "预算", "更多"};
            args.setType(Param.ZULIN);
            args.setKeyword(keyword);
            args.setTitles(titles);
            args.setTypeFragment(isGongPan ? 1 : 0);
            fragment = GuestSourceListFragment.newInstance(args);
            gslFragmentZ = fragment;
            transaction.add(R.id.fl, fragment);
        } else {
            fragment = gslFragmentZ;
            transaction.show(fragment);
        }
        // Dismisses the buy fragment's pull-down tab, when present, before the rent fragment takes
        // over.
        if (gslFragmentM != null && gslFragmentM.getPullDownTab() != null) {
            gslFragmentM.getPullDownTab().onPressBack();
        }
        currentFragment = gslFragmentZ;
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_ke_list;
    }

    @Override
    public void onBackPressed() {
        // Back goes first to the current type's fragment: if its pull-down tab is open,
        // onPressBack is called and the activity stays. Otherwise normal back handling runs.
        if (BCUtils.isMaiMai(type)) {
            if (gslFragmentM != null && gslFragmentM.getPullDownTab().isOpen()) {
                gslFragmentM.getPullDownTab().onPressBack();
                return;
            }
        } else {
            if (gslFragmentZ != null && gslFragmentZ.getPullDownTab().isOpen()) {
                gslFragmentZ.getPullDownTab().onPressBack();
                return;
            }
        }
        super.onBackPressed();
    }

}
