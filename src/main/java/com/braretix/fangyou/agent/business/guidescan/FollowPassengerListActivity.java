/*
 * Shows follow-up records for one buyer or tenant under two tabs, "all" and "valid", each backed
 * by its own instance of the same routed list fragment. onCreate reads the ids and the business
 * type from the intent, then runs initView, initDate and initListener in that order. initListener
 * picks the starting tab by clicking it, and that click drives onCheckedChanged to create or
 * reveal the matching fragment. The toolbar's right button opens the new-follow screen for the
 * inquiry. A successful result from that screen flags both fragments to reload and switches to the
 * all tab.
 */
package com.braretix.fangyou.agent.business.guidescan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;

public class FollowPassengerListActivity extends ModuleBaseActivity implements RadioGroup.OnCheckedChangeListener {
    protected String id;//买家ID/租户ID
    /**
     * Required by the add button; when it is empty the new-follow screen is not opened and a toast
     * is shown instead.
     */
    protected String inquiryId;
    protected String demandId;

    protected RadioGroup radioGroup;
    protected RadioButton rbAll;
    protected RadioButton rbValid;

    /**
     * Business type from the intent, 0 when absent; passed to both tab fragments and to the
     * new-follow screen.
     */
    private int STATE;

    /**
     * The tab fragment now on screen; it is hidden before the next one is shown, so only one tab's
     * list is visible.
     */
    protected Fragment currentFragment;
    protected Fragment allFragment;
    protected Fragment validFragment;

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
        // The listener is registered before the click below, so that click reaches
        // onCheckedChanged and the first fragment is added.
        radioGroup.setOnCheckedChangeListener(this);
        // TYPE defaults to 1, which opens the valid tab; any other value opens the all tab.
        int type = getIntent().getIntExtra(Param.TYPE, 1);
        if (type == 1) {
            rbValid.performClick();
        } else {
            rbAll.performClick();
        }
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(!TextUtils.isEmpty(inquiryId)) {
                    // Request code 1; the result comes back through onActivityResult.
                    ArouterUtils.getInstance().build("/app/activity_new_follow")
                            .withString(Param.ID, inquiryId)
                            .withString(Param.TRANPARAMS, demandId)
                            .withInt(Param.BUSINESSTYPE, STATE)
                            .withString(Param.TYPE, Param.NEW_FOLLOW)
                            .navigation(FollowPassengerListActivity.this, 1);
                }else{
                    ToastUtil.showTextToast("商机ID为空");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful save, each fragment that exists gets a bundle holding only LOAD=true,
        // then the all tab is clicked so it is shown.
        if(resultCode == Param.FINISH_SUCCESS){
            Bundle bundle = new Bundle();
            bundle.putBoolean(Param.LOAD, true);
            if(allFragment != null){
                allFragment.setArguments(bundle);
            }
            if(validFragment != null){
                validFragment.setArguments(bundle);
            }
            rbAll.performClick();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Hide the previous tab before the next one is shown or added.
        if (currentFragment != null) transaction.hide(currentFragment);
        if (checkedId == R.id.rb_all) {
            // Created on first selection and reused afterwards through show, so switching tabs
            // does not rebuild it.
            if (allFragment == null) {
                allFragment = (Fragment) ArouterUtils.getInstance().getFragment(
                        "/app/fragment_app_follow_passenger_list").navigation();
                Bundle bundle = new Bundle();
                bundle.putInt(Param.BUSINESSTYPE, STATE);//买家/租户
                // TYPE 3 goes to the all instance and TYPE 1 to the valid one; both receive the
                // same business type and id.
                bundle.putInt(Param.TYPE, 3);
                bundle.putString(Param.ID, id);//买家和租户的ID
                allFragment.setArguments(bundle);
                transaction.add(R.id.root, allFragment);
            } else transaction.show(allFragment);
            currentFragment = allFragment;
        } else if (checkedId == R.id.rb_valid) {
            if (validFragment == null) {
                validFragment = (Fragment) ArouterUtils.getInstance().getFragment(
                        "/app/fragment_app_follow_passenger_list").navigation();
                Bundle bundle = new Bundle();
                bundle.putInt(Param.BUSINESSTYPE, STATE);//买家/租户
                bundle.putInt(Param.TYPE, 1);
                bundle.putString(Param.ID, id);//买家和租户的ID
                validFragment.setArguments(bundle);
                transaction.add(R.id.root, validFragment);
            } else transaction.show(validFragment);
            currentFragment = validFragment;
        }
        transaction.commit();
    }
}
