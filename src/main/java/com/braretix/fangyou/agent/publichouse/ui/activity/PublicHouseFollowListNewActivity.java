/*
 * Shows follow-up records as two tabs, all and valid, each backed by a routed list fragment. A
 * tab's fragment is built the first time it is selected and is only hidden or shown after that.
 * initDate reads the params and the view-only flag from the intent. It must run before
 * initListener, which registers the tab listener and then clicks the starting tab, so the first
 * fragment is built with those values. The toolbar's right button opens a house or a customer
 * follow-up entry screen, chosen by type, and a result equal to Param.FINISH_SUCCESS clicks the
 * all tab again.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseFollowAddTranParams;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseFollowListTranParams;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;

public class PublicHouseFollowListNewActivity extends ModuleBaseActivity implements RadioGroup.OnCheckedChangeListener {

    protected RadioGroup radioGroup;
    protected RadioButton rbAll;
    protected RadioButton rbValid;

    /**
     * Read from Param.isForceGj. When true, the add icon and its click handler are never set, and
     * each fragment receives the same flag.
     */
    private boolean isOnlySee;

    /**
     * Applied in onCreate after initListener, so it removes both the add icon and the click
     * handler installed there.
     */
    private boolean hideAddFollow;

    /**
     * The fragment now on screen, which the next tab change hides.
     */
    private Fragment currentFrament;
    private Fragment allFragment;
    private Fragment validFragment;

    /**
     * Passed whole to each list fragment as its arguments. If the intent lacks it, the field stays
     * null and type, all and hideAddFollow keep their defaults of 0 and false.
     */
    private PublicHouseFollowListTranParams tranParams;

    private String inquiryId;

    private String id;
    // 0：房源跟进；1：客源跟进
    private int type;

    /**
     * Copied from the params' isValid(). True starts on rbAll and false starts on rbValid.
     */
    private boolean all;


    private Parcelable parcelable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_follow_list);
        setWhiteToolbar("跟进记录");
        initView();
        initDate();
        initListener();
        // This runs after initListener, so clearing the handler here overrides the one set there,
        // and icon 0 replaces the add icon set in initDate.
        if (hideAddFollow) {
            setToolbarRightIcon(0);
            rightBtn.setOnClickListener(null);
        }
    }


    @Override
    public void initDate() {
        super.initDate();
        tranParams = getIntent().getParcelableExtra(Param.TRANPARAMS);
        // A missing extra defaults to false, which shows the add icon.
        isOnlySee = getIntent().getBooleanExtra(Param.isForceGj, false);
        if (tranParams != null) {
            inquiryId = tranParams.getInquiryId();
            id = tranParams.getId();
            type = tranParams.getType();
            parcelable = tranParams.getAddTranParams();
            all = tranParams.isValid();
            hideAddFollow = tranParams.isHideAddFollow();
        }
        if (!isOnlySee)
            setToolbarRightIcon(R.drawable.icon_add_36);
    }

    @Override
    public void initView() {
        super.initView();
        radioGroup = findViewById(com.prinolia.basemode.R.id.rg);
        rbAll = findViewById(com.prinolia.basemode.R.id.rb_all);
        rbValid = findViewById(com.prinolia.basemode.R.id.rb_valid);
        rbValid.setText("有效的");
    }

    @Override
    public void initListener() {
        super.initListener();
        // The listener is registered before performClick, so the click reaches onCheckedChanged
        // and builds the first fragment.
        radioGroup.setOnCheckedChangeListener(this);
        if (all)
            rbAll.performClick();
        else
            rbValid.performClick();

        if (!isOnlySee)
            rightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Type 0 opens the house entry with request code 2. Otherwise the customer
                    // entry needs a non-empty inquiryId and uses request code 1; without one, only
                    // a toast appears.
                    if (type == 0) {
                        PublicHouseFollowAddTranParams tranParams = new PublicHouseFollowAddTranParams();
                        tranParams.setId(id);
                        tranParams.setCanBack(true);
                        ArouterUtils.getInstance().build("/publichouse/activity_public_house_follow_add_house_new").withParcelable(Param.TRANPARAMS, tranParams).withInt("fromRent", 1).navigation((Activity) mContext, 2);
                    } else
                        if (!TextUtils.isEmpty(inquiryId))
                            ArouterUtils.getInstance().build("/publichouse/activity_public_house_follow_add_passenger")
                                    .withInt(Param.TYPE, 1)
                                    .withString(Param.INQUIRYID, inquiryId)
                                    .withString(Param.ID, id)
                                    .withBoolean(Param.TRANPARAMS, true)
                                    .navigation((Activity) mContext, 1);
                        else
                            ToastUtil.showTextToast("商机ID为空");
                }
            });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = manager.beginTransaction();
        // Tag lookups recover fragments the fragment manager restored after recreation, when these
        // fields start out null.
        if (allFragment == null)
            allFragment = manager.findFragmentByTag("all");
        if (validFragment == null)
            validFragment = manager.findFragmentByTag("valid");
        if (currentFrament != null) {
            beginTransaction.hide(currentFrament);
        } else {
            if (allFragment != null)
                beginTransaction.hide(allFragment);
            if (validFragment != null)
                beginTransaction.hide(validFragment);
        }
        if (checkedId == R.id.rb_all) {
            if (allFragment == null) {
                if (type == 1) {
                    // 商机列表
                    allFragment = (Fragment) ArouterUtils.getInstance().build("/publichouse/public_house_follow_list_fragment").navigation();
                } else {
                    // 房源列表
                    allFragment = (Fragment) ArouterUtils.getInstance().build("/publichouse/public_house_follow_house_list_fragment").navigation();
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable(Param.TRANPARAMS, tranParams);
                // For a given type both tabs use the same route. Only this boolean, true for all
                // and false for valid, tells the two instances apart.
                bundle.putBoolean(Param.TYPE, true);
                bundle.putBoolean(Param.isForceGj, isOnlySee);
                allFragment.setArguments(bundle);
                beginTransaction.add(R.id.content, allFragment, "all");
            } else {
                beginTransaction.show(allFragment);
            }
            currentFrament = allFragment;
        } else if (checkedId == R.id.rb_valid) {
            // Example: type 0 with all false clicks rbValid, so validFragment is built from the
            // house list route with Param.TYPE false and the tag "valid".
            if (validFragment == null) {
                if (type == 1) {
                    // 商机列表
                    validFragment = (Fragment) ArouterUtils.getInstance().build("/publichouse/public_house_follow_list_fragment").navigation();
                } else {
                    // 房源列表
                    validFragment = (Fragment) ArouterUtils.getInstance().build("/publichouse/public_house_follow_house_list_fragment").navigation();
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable(Param.TRANPARAMS, tranParams);
                bundle.putBoolean(Param.TYPE, false);
                bundle.putBoolean(Param.isForceGj, isOnlySee);
                validFragment.setArguments(bundle);
                beginTransaction.add(R.id.content, validFragment, "valid");
            } else {
                beginTransaction.show(validFragment);
            }
            currentFrament = validFragment;
        }
        // One commit applies the hide and the add or show together.
        beginTransaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so a success from either entry screen (request code 1 or 2)
        // clicks the all tab.
        if (resultCode == Param.FINISH_SUCCESS)
            rbAll.performClick();
    }
}
