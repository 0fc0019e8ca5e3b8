/*
 * Shows gold details in two tabs, get and expend. Each tab is its own instance of the same routed
 * fragment, built on first selection and then only hidden or shown. onCreate clicks rbGet after
 * initListener has registered the listener, so the get tab is built first.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.R;

public class PublicHouseGoldDetailActivity extends ModuleBaseActivity implements RadioGroup.OnCheckedChangeListener {
    private RadioGroup rg;
    private RadioButton rbGet;
    private RadioButton rbExpend;
    private Fragment getFragment;
    private Fragment expendFragment;
    private Fragment currentFragment;
    /**
     * These tags let onCheckedChanged find instances the fragment manager restored after
     * recreation.
     */
    private static final String TAG_GET = "gold_detail_get";
    private static final String TAG_EXPEND = "gold_detail_expend";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_gold_detail);
        setWhiteToolbar("金币明细");
        initView();
        initDate();
        initListener();
        // Must follow initListener. Without the registered listener, the click would check the
        // button but add no fragment.
        rbGet.performClick();
    }

    @Override
    public void initView() {
        super.initView();
        rg = findViewById(R.id.rg);
        rbGet = findViewById(R.id.rb_get);
        rbExpend = findViewById(R.id.rb_expend);
    }

    @Override
    public void initListener() {
        super.initListener();
        rg.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (getFragment == null) {
            getFragment = fragmentManager.findFragmentByTag(TAG_GET);
        }
        if (expendFragment == null) {
            expendFragment = fragmentManager.findFragmentByTag(TAG_EXPEND);
        }
        // When nothing is current yet, as after recreation, any restored fragments are hidden
        // before the chosen one is added or shown.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        } else {
            if (getFragment != null) {
                transaction.hide(getFragment);
            }
            if (expendFragment != null) {
                transaction.hide(expendFragment);
            }
        }
        if (checkedId == R.id.rb_get) {
            if (getFragment == null) {
                getFragment = (Fragment) ArouterUtils.getInstance().build("/publichouse/fragment_public_house_gold_detail").navigation();
                Bundle bundle = new Bundle();
                // The int under Param.TRANPARAMS is all that distinguishes the tabs: 1 for get
                // here and 0 for expend below.
                bundle.putInt(Param.TRANPARAMS, 1);
                getFragment.setArguments(bundle);
                transaction.add(R.id.content, getFragment, TAG_GET);
            } else {
                transaction.show(getFragment);
            }
            // Recorded so the next change hides only this fragment.
            currentFragment = getFragment;
        } else if (checkedId == R.id.rb_expend) {
            if (expendFragment == null) {
                expendFragment = (Fragment) ArouterUtils.getInstance().build("/publichouse/fragment_public_house_gold_detail").navigation();
                Bundle bundle = new Bundle();
                bundle.putInt(Param.TRANPARAMS, 0);
                expendFragment.setArguments(bundle);
                transaction.add(R.id.content, expendFragment, TAG_EXPEND);
            } else {
                transaction.show(expendFragment);
            }
            currentFragment = expendFragment;
        }
        // One commit applies the hide and the add or show together.
        transaction.commit();
    }
}
