/*
 * Shows a rental list screen: a toolbar with a search button above a child PHHouseRentListFragment
 * placed in R.id.rent. initView reuses or creates that list and stores two shared-preference
 * strings. onCreateView binds the toolbar views, and initData fills them through showTitle. The
 * bound fields exist only between onCreateView and onDestroyView.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHSearchHouseRentAct;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;

public class PHHomeListRentFragment extends ModuleBaseFragment {

    /**
     * The hosted list, found in the child fragment manager or created in initView.
     */
    private PHHouseRentListFragment phHouseRentListFragment;
    private Context mContext;
    private Unbinder unbinder;

    @BindView(R2.id.toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.backBtn)
    LinearLayout backBtn;

    @BindView(R2.id.ivRightTop2)
    ImageView ivRightTop2;
    @BindView(R2.id.llRightTop2)
    LinearLayout llRightTop2;

    @BindView(R2.id.llRightTop)
    LinearLayout llRightTop;

    public PHHomeListRentFragment() {
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        mContext = inflater.getContext();
        View view = inflater.inflate(R.layout.act_ph_home_list_rent_list, null);
        // This uses the child fragment manager, so the list is kept with this fragment. commit() only
        // schedules the add, so R.id.rent must be attached when it runs.
        FragmentManager fragmentManager = getChildFragmentManager();
        phHouseRentListFragment = (PHHouseRentListFragment) fragmentManager.findFragmentById(R.id.rent);
        // The null test is saved because the field is assigned inside the first branch; checking
        // the field again would see a value and skip the add.
        boolean isNewList = phHouseRentListFragment == null;
        if (isNewList) {
            phHouseRentListFragment = new PHHouseRentListFragment();
            // Only a new list gets parameters here: Param.ZULIN and three empty strings; a reused
            // list is not given them again.
            phHouseRentListFragment.initParam(Param.ZULIN, "", "", "");
        }
        // Both values are written on every initView, whether the list is reused or not, so the
        // stored tab becomes tabFangYuan and the stored type Param.ZULIN whenever this view is
        // built.
        SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabFangYuan");
        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.ZULIN);
        if (isNewList) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.rent, phHouseRentListFragment);
            transaction.commit();
        }
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs after the superclass setup and needs the fields bound in onCreateView.
        showTitle();
    }

    //显示标题
    private void showTitle() {
        // Fixed title; the back button and first right slot are hidden, and the second right slot
        // shows the search icon.
        tvTitle.setText("租房");
        backBtn.setVisibility(View.GONE);
        llRightTop.setVisibility(View.GONE);
        llRightTop2.setVisibility(View.VISIBLE);
        ivRightTop2.setBackgroundResource(R.mipmap.icon_search_333333);
        llRightTop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // After reporting the click to the GrowingIO SDK, this always opens
                // PHSearchHouseRentAct; unlike the guest screen there is no routed branch.
                StartActUtils.startAct(getActivity(), PHSearchHouseRentAct.class);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against a destroy without a bind; unbind nulls the five toolbar fields.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
