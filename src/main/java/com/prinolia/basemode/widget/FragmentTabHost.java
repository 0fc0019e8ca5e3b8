/*
 * A TabHost whose tabs switch fragments instead of tab content views. setup must come before
 * addTab, because addTab uses the context and FragmentManager that setup stores. Each TabInfo
 * keeps a tab's tag, route, args and fragment. A tab change goes through onTabChanged to
 * doTabChanged, which hides the last fragment and shows the new one, or creates it from its route
 * and adds it. onAttachedToWindow reconnects fragments the manager already holds by tag, hides
 * those that are not current, and applies the current tab in one transaction. mAttached decides
 * whether a switch runs at once.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.Postcard;
import com.prinolia.basemode.utils.ArouterUtils;

import java.util.ArrayList;

/**
 * 首页底部Tab的Fragment切换：每个Tab对应一个ARouter的Fragment路由，切换时隐藏上一个、显示（首次创建）当前的。
 * Fragment放在setup传入的containerId容器里，该容器可以在TabHost外面。
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private final ArrayList<TabInfo> mTabs = new ArrayList<>();
    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    /**
     * The tab whose fragment is currently shown; doTabChanged compares against it and hides its
     * fragment.
     */
    private TabInfo mLastTab;
    private boolean mAttached;

    static final class TabInfo {
        final String tag;
        final String route;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, String route, Bundle args) {
            this.tag = tag;
            this.route = route;
            this.args = args;
        }
    }

    /**
     * Tabs only switch fragments, so each tab's own content is an empty view.
     */
    static class DummyTabFactory implements TabHost.TabContentFactory {
        private final Context mContext;

        DummyTabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    public FragmentTabHost(Context context) {
        super(context, null);
        // Registers the host as its own listener, so each tab switch reaches onTabChanged.
        super.setOnTabChangedListener(this);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnTabChangedListener(this);
    }

    /**
     * @param context     Activity
     * @param manager     放Fragment用的FragmentManager
     * @param containerId Fragment容器的id
     */
    public void setup(Context context, FragmentManager manager, int containerId) {
        // The hierarchy must exist before super.setup(), because TabHost.setup looks up the
        // android.R.id.tabs and tabcontent views.
        ensureHierarchy(context);
        super.setup();
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
        // An id is needed for the view state to be saved.
        if (getId() == View.NO_ID) {
            setId(android.R.id.tabhost);
        }
    }

    /**
     * TabHost needs a TabWidget and a tab content frame; hidden ones are added when the layout has
     * none, since the bottom bar is the activity's own.
     */
    private void ensureHierarchy(Context context) {
        if (findViewById(android.R.id.tabs) != null && findViewById(android.R.id.tabcontent) != null) {
            return;
        }
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        // The zero-size wrapper keeps the added structure from taking any space.
        addView(ll, new FrameLayout.LayoutParams(0, 0));
        if (findViewById(android.R.id.tabs) == null) {
            TabWidget tw = new TabWidget(context);
            tw.setId(android.R.id.tabs);
            tw.setOrientation(TabWidget.HORIZONTAL);
            tw.setVisibility(View.GONE);
            ll.addView(tw, new LinearLayout.LayoutParams(0, 0));
        }
        if (findViewById(android.R.id.tabcontent) == null) {
            FrameLayout fl = new FrameLayout(context);
            fl.setId(android.R.id.tabcontent);
            ll.addView(fl, new LinearLayout.LayoutParams(0, 0));
        }
    }

    /**
     * @param tabSpec Tab
     * @param route   该Tab的Fragment路由，如"/publichouse/PHHomeListFragment"
     * @param args    Fragment参数，可为null
     */
    public void addTab(TabHost.TabSpec tabSpec, String route, Bundle args) {
        // TabHost needs content for every tab, so each one gets an empty view from mContext.
        tabSpec.setContent(new DummyTabFactory(mContext));
        String tag = tabSpec.getTag();
        TabInfo info = new TabInfo(tag, route, args);
        if (mAttached) {
            // A fragment restored by the FragmentManager for this tag is reused, hidden until its
            // tab is selected.
            info.fragment = mFragmentManager.findFragmentByTag(tag);
            if (info.fragment != null && !info.fragment.isHidden()) {
                FragmentTransaction ft = mFragmentManager.beginTransaction();
                ft.hide(info.fragment);
                ft.commit();
            }
        }
        // The TabInfo is stored before the tab is added, because adding the first tab can select
        // it and call onTabChanged, which looks the tag up in mTabs.
        mTabs.add(info);
        addTab(tabSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Before setup has been called there is nothing to reconnect.
        if (mFragmentManager == null) {
            return;
        }
        String currentTag = getCurrentTabTag();
        FragmentTransaction ft = null;
        for (TabInfo tab : mTabs) {
            // Fragments kept by the FragmentManager are found again by their tags.
            tab.fragment = mFragmentManager.findFragmentByTag(tab.tag);
            if (tab.fragment != null) {
                if (tab.tag.equals(currentTag)) {
                    // Making the current tab's existing fragment mLastTab means doTabChanged sees
                    // no change and leaves that fragment shown.
                    mLastTab = tab;
                } else if (!tab.fragment.isHidden()) {
                    if (ft == null) ft = mFragmentManager.beginTransaction();
                    ft.hide(tab.fragment);
                }
            }
        }
        mAttached = true;
        // The hides above and the current tab's switch share a single transaction.
        ft = doTabChanged(currentTag, ft);
        if (ft != null) {
            ft.commit();
            // Runs the committed transaction immediately instead of waiting for it to be
            // scheduled.
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAttached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Before the window is attached the switch waits for onAttachedToWindow.
        if (mAttached) {
            FragmentTransaction ft = doTabChanged(tabId, null);
            if (ft != null) {
                ft.commit();
            }
        }
    }

    private FragmentTransaction doTabChanged(String tabId, FragmentTransaction ft) {
        TabInfo newTab = getTabInfoForTag(tabId);
        // An unknown tag or the tab already shown returns ft unchanged, which may be null.
        if (newTab == null || mLastTab == newTab) {
            return ft;
        }
        if (ft == null) {
            ft = mFragmentManager.beginTransaction();
        }
        if (mLastTab != null && mLastTab.fragment != null) {
            ft.hide(mLastTab.fragment);
        }
        if (newTab.fragment == null) {
            // If the route does not yield a Fragment, nothing is added but the tab still becomes
            // mLastTab, so it shows nothing.
            newTab.fragment = creatFragment(newTab);
            if (newTab.fragment != null) {
                // Adding with the tab's tag lets findFragmentByTag find this fragment again in
                // addTab and onAttachedToWindow.
                ft.add(mContainerId, newTab.fragment, newTab.tag);
            }
        } else {
            ft.show(newTab.fragment);
        }
        mLastTab = newTab;
        return ft;
    }

    /**
     * The fragment comes from its ARouter route; the tab's args become its arguments.
     */
    private Fragment creatFragment(TabInfo tab) {
        Postcard postcard = ArouterUtils.getInstance().build(tab.route);
        if (tab.args != null) {
            postcard.with(tab.args);
        }
        Object fragment = postcard.navigation(mContext);
        // navigation returns an Object; any result that is not a Fragment becomes null.
        return fragment instanceof Fragment ? (Fragment) fragment : null;
    }

    private TabInfo getTabInfoForTag(String tabId) {
        for (TabInfo tab : mTabs) {
            // If two tabs share a tag, the first one added is always the one found.
            if (tab.tag.equals(tabId)) {
                return tab;
            }
        }
        return null;
    }
}
