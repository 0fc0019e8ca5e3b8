/*
 * Shows the follow-up records for a listing (type 0) or an inquiry (type 1), with tabs for all
 * records and valid records. Parameters arrive as one parcelable and are unpacked into fields by
 * initDate. The first fragment is created when initListener programmatically clicks the starting
 * tab. Each tab's fragment is built once, tagged, and afterwards only hidden or shown. Unless the
 * screen is view-only, a toolbar button opens the matching add-follow-up screen. A successful
 * result from that screen switches back to the all tab.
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
import androidx.fragment.app.FragmentTransaction;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseFollowListTranParams;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;

/**
 * Description:房源跟进记录列表页面
 */
public class PublicHouseFollowListActivity extends ModuleBaseActivity implements RadioGroup.OnCheckedChangeListener {
    private String inquiryId;
    private String id_2;
    /**
     * 0 = listing, 1 = inquiry. It picks both the add-follow-up route and the list fragment route.
     */
    private int type;//0 房源 1询源
    private Parcelable parcelable;
    /**
     * Taken from tranParams.isValid(). When true the screen starts on the all tab, otherwise on
     * the valid tab.
     */
    private boolean all;
    private boolean isOnlySee;


    protected RadioGroup radioGroup;
    protected RadioButton rbAll;
    protected RadioButton rbValid;

    private Fragment allFragment;
    private Fragment validFragment;
    private Fragment currentFrament;
    private boolean hideAddFollow;
    private static final String TAG_ALL = "follow_list_all";
    private static final String TAG_VALID = "follow_list_valid";

    private PublicHouseFollowListTranParams tranParams;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_follow_list);
        setWhiteToolbar("跟进记录");
        initView();
        initDate();
        initListener();
        // Runs after initListener has attached the add listener, so clearing icon and listener
        // here overrides it.
        if (hideAddFollow) {
            setToolbarRightIcon(0);
            rightBtn.setOnClickListener(null);
        }

    }

    @Override
    public void initDate() {
        super.initDate();
        tranParams = getIntent().getParcelableExtra(Param.TRANPARAMS);
        // True means view-only: no add icon and no add listener. It is also passed to both
        // fragments.
        isOnlySee = getIntent().getBooleanExtra(Param.isForceGj, false);
        // Without tranParams every field keeps its default: type 0, starting on the valid tab, add
        // button visible.
        if (tranParams != null) {
            inquiryId = tranParams.getInquiryId();
            id_2 = tranParams.getId();
            type = tranParams.getType();
            parcelable = tranParams.getAddTranParams();
            all = tranParams.isValid();
            hideAddFollow = tranParams.isHideAddFollow();
        }
        if (!isOnlySee) {
            setToolbarRightIcon(R.drawable.icon_add_36);
        }

    }


    @Override
    public void initView() {
        super.initView();
        radioGroup = (RadioGroup) findViewById(com.prinolia.basemode.R.id.rg);
        rbAll = (RadioButton) findViewById(com.prinolia.basemode.R.id.rb_all);
        rbValid = (RadioButton) findViewById(com.prinolia.basemode.R.id.rb_valid);
    }

    @Override
    public void initListener() {
        super.initListener();

        // Set before performClick so the programmatic click reaches onCheckedChanged and builds
        // the first fragment.
        radioGroup.setOnCheckedChangeListener(this);
        if (all) {
            rbAll.performClick();
        } else {
            rbValid.performClick();
        }
        if (!isOnlySee) {
            rightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Listings need the add-parameters parcelable. Inquiries need a non-empty
                    // inquiryId and are opened with request code 1, so the result comes back
                    // through onActivityResult.
                    if(type == 0)
                    {
                        if (parcelable != null) {
                            ArouterUtils.getInstance().build("/publichouse/activity_public_house_follow_add_house").withParcelable(Param.TRANPARAMS, parcelable)
                                    .navigation(mContext);
                        } else {
                            ToastUtil.showTextToast("商机ID为空");
                        }
                    }else
                    {
                        if (!TextUtils.isEmpty(inquiryId) ) {
                            ArouterUtils.getInstance().build("/publichouse/activity_public_house_follow_add_passenger").withInt(Param.TYPE, 1).withString(Param.INQUIRYID, inquiryId).withString(Param.ID, id_2).withBoolean(Param.TRANPARAMS, true)
                                    .navigation((Activity) mContext, 1);
                        } else {
                            ToastUtil.showTextToast("商机ID为空");
                        }
                    }
                }
            });
        }

    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // When no tab has been shown yet, fragments restored by the manager after recreation are
        // looked up by tag and hidden. They are then reused instead of being added a second time.
        if (currentFrament == null) {
            allFragment = getSupportFragmentManager().findFragmentByTag(TAG_ALL);
            validFragment = getSupportFragmentManager().findFragmentByTag(TAG_VALID);
            if (allFragment != null) {
                ft.hide(allFragment);
            }
            if (validFragment != null) {
                ft.hide(validFragment);
            }
        }
        if (currentFrament != null) {
            ft.hide(currentFrament);
        }
        if (id == R.id.rb_all) {
            if (allFragment == null) {
                // Both tabs use the same fragment route for a given type. They differ only in the
                // TYPE flag: true for all, false for valid.
                if(type==1)
                    allFragment = (Fragment) ArouterUtils.getInstance().build("/publichouse/public_house_follow_list_fragment").navigation();
                else
                    allFragment = (Fragment) ArouterUtils.getInstance().build("/publichouse/public_house_follow_house_list_fragment").navigation();
                Bundle bundle = new Bundle();
                bundle.putParcelable(Param.TRANPARAMS, tranParams);
                bundle.putBoolean(Param.TYPE, true);
                bundle.putBoolean(Param.isForceGj, isOnlySee);
                allFragment.setArguments(bundle);
                // Added under a tag so the lookup above can find it after recreation.
                ft.add(R.id.content, allFragment, TAG_ALL);
            } else {
                ft.show(allFragment);
            }
            // Remembered so the next tab switch hides exactly this fragment.
            currentFrament = allFragment;
        } else if (id == R.id.rb_valid) {
            if (validFragment == null) {
                if(type==1)
                    validFragment = (Fragment) ArouterUtils.getInstance().build("/publichouse/public_house_follow_list_fragment").navigation();
                else
                    validFragment = (Fragment) ArouterUtils.getInstance().build("/publichouse/public_house_follow_house_list_fragment").navigation();
                Bundle bundle = new Bundle();
                bundle.putParcelable(Param.TRANPARAMS, tranParams);
                bundle.putBoolean(Param.TYPE, false);
                bundle.putBoolean(Param.isForceGj, isOnlySee);
                validFragment.setArguments(bundle);
                ft.add(R.id.content, validFragment, TAG_VALID);
            } else {
                ft.show(validFragment);
            }
            currentFrament = validFragment;
        }
        ft.commit();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the all tab is already checked, the click changes nothing and no transaction runs.
        if (resultCode == Param.FINISH_SUCCESS) {
            rbAll.performClick();
        }
    }
}
