/*
 * Shows follow-up records in two tabs, all and valid, each a fragment from the same router path
 * that differs by a TYPE argument of 3 or 1. Each fragment is created on the first switch to its
 * tab, or found again by tag, and later tabs are shown or hidden in one container. The toolbar's
 * add button opens the new-follow screen with request code 1 when an inquiry id is present. A
 * FINISH_SUCCESS result marks both fragments to reload and switches to the all tab.
 */
package com.braretix.fangyou.agent.business.guidescan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;

public class FollowListActivity extends ModuleBaseActivity implements RadioGroup.OnCheckedChangeListener {


    protected RadioGroup radioGroup;
    protected RadioButton rbAll;
    protected RadioButton rbValid;
    /**
     * Passed to both list fragments as their ID argument.
     */
    protected String id;
    /**
     * Read from TRANPARAMS. It is required before the add button may open the new-follow screen,
     * and is sent there as ID.
     */
    protected String inquiryId;
    /**
     * Read from the NAME extra and sent to the new-follow screen under TRANPARAMS.
     */
    protected String demandId;
    /**
     * The visible tab's fragment, kept so the next switch can hide it.
     */
    protected Fragment currentFragment;
    protected Fragment allFragment;
    protected Fragment validFragment;
    private int STATE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);

        id = getIntent().getStringExtra(Param.ID);
        inquiryId = getIntent().getStringExtra(Param.TRANPARAMS);
        demandId = getIntent().getStringExtra(Param.NAME);

        STATE = getIntent().getIntExtra(Param.BUSINESSTYPE, 0);
        TypeUtils.checkBuyOrRent(STATE);
        TypeUtils.checkHouseOrPassenger(STATE);

        initView();
        initDate();
        initListener();
    }


    @Override
    public void initView() {
        super.initView();

        radioGroup = (RadioGroup) findViewById(R.id.rg);
        rbAll = (RadioButton) findViewById(R.id.rb_all);
        rbValid = (RadioButton) findViewById(R.id.rb_valid);
    }

    @Override
    public void initDate() {
        super.initDate();

        rbValid.setText(getString(R.string.effective));
        setWhiteToolbar("跟进记录");
        setToolbarRightIcon(R.drawable.icon_add_36);
    }

    @Override
    public void initListener() {
        super.initListener();
        radioGroup.setOnCheckedChangeListener(this);
        // The listener is set before this click so that the first tab's fragment gets created. A
        // TYPE extra of 1, or no extra at all, opens the valid tab, and any other value opens the
        // all tab.
        if (getIntent().getIntExtra(Param.TYPE, 1) == 1) {
            rbValid.performClick();
        } else {
            rbAll.performClick();
        }

        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // With no inquiry id the add button only shows a toast.
                if (!TextUtils.isEmpty(inquiryId)) {
                    ArouterUtils.getInstance().build("/app/activity_new_follow")
                            .withString(Param.ID, inquiryId)
                            .withString(Param.TRANPARAMS, demandId)
                            .withInt(Param.BUSINESSTYPE, STATE)
                            .withString(Param.TYPE, Param.NEW_FOLLOW)
                            .navigation(FollowListActivity.this, 1);
                } else {
                    ToastUtil.showTextToast("商机ID为空");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any screen that returns FINISH_SUCCESS triggers a
        // reload.
        if (resultCode == Param.FINISH_SUCCESS) {
            Bundle bundle = new Bundle();
            // Each fragment's arguments are replaced with a bundle that holds only LOAD.
            bundle.putBoolean(Param.LOAD, true);
            if (allFragment != null) {
                allFragment.setArguments(bundle);
            }
            if (validFragment != null) {
                validFragment.setArguments(bundle);
            }
            // Clicking an already checked radio button does not change the checked state. If the
            // all tab is already showing, onCheckedChanged is not called again.
            rbAll.performClick();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // One transaction per switch: the old fragment is hidden and the new one is added or
        // shown.
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        //隐藏当前显示的fragment
        if (currentFragment != null) {
            trans.hide(currentFragment);
        }
        switch (i) {
            case R.id.rb_all:
                // After the activity is recreated the fields are null, so the lookup by tag reuses
                // a fragment the manager still holds instead of adding a duplicate.
                if (allFragment == null) {
                    allFragment = getSupportFragmentManager().findFragmentByTag("follow_all");
                }
                if (allFragment == null) {
                    allFragment = (Fragment) ArouterUtils.getInstance().getFragment("/app/fragment_app_follow_list").navigation();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Param.BUSINESSTYPE, STATE);
                    // TYPE 3 selects the all list. The valid tab below uses 1.
                    bundle.putInt(Param.TYPE, 3);
                    bundle.putString(Param.ID, id);
                    allFragment.setArguments(bundle);
                    trans.add(R.id.root, allFragment, "follow_all");
                } else {
                    trans.show(allFragment);
                }
                currentFragment = allFragment;
                break;
            case R.id.rb_valid:
                // Same lazy lookup-or-create as the all tab, under the tag follow_valid.
                if (validFragment == null) {
                    validFragment = getSupportFragmentManager().findFragmentByTag("follow_valid");
                }
                if (validFragment == null) {
                    validFragment = (Fragment) ArouterUtils.getInstance().getFragment("/app/fragment_app_follow_list").navigation();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Param.BUSINESSTYPE, STATE);
                    bundle.putInt(Param.TYPE, 1);
                    bundle.putString(Param.ID, id);
                    validFragment.setArguments(bundle);
                    trans.add(R.id.root, validFragment, "follow_valid");
                } else {
                    trans.show(validFragment);
                }
                currentFragment = validFragment;
                break;
        }
        trans.commit();
    }


}
