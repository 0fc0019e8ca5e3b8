/*
 * Shows a list screen made of a toolbar with a search button above a child
 * PHGuestSourceListFragment. initView inflates the layout and hosts the list in R.id.guest.
 * onCreateView binds the toolbar views with ButterKnife on the view its superclass returns, and
 * initData fills the toolbar through showTitle. The bound fields are set only between onCreateView
 * and onDestroyView, so any code that touches them must run inside that span.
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
import com.prinolia.basemode.entity.BaseFragmArgs;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHSearchGuestBuyAct;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class PHHomeListGuestFragment extends ModuleBaseFragment {

    /**
     * The hosted list, either found in the child fragment manager or newly created in initView.
     */
    private PHGuestSourceListFragment phGuestSourceListFragment;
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

    public PHHomeListGuestFragment() {
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        mContext = inflater.getContext();
        View view = inflater.inflate(R.layout.act_ph_home_list_guest_list, null);
        // The list goes into this fragment's child manager, and an instance already held there is
        // reused when this view is created again. commit() only schedules the add, so
        // R.id.guest must be in this fragment's view when the transaction runs.
        FragmentManager fragmentManager = getChildFragmentManager();
        phGuestSourceListFragment = (PHGuestSourceListFragment) fragmentManager.findFragmentById(R.id.guest);
        if (phGuestSourceListFragment == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // A new list gets its type through BaseFragmArgs; Param.MAIMAI is set before
            // newInstance so the list is built with it.
            BaseFragmArgs args = new BaseFragmArgs();
            args.setType(Param.MAIMAI);
            phGuestSourceListFragment = PHGuestSourceListFragment.newInstance(args);
            transaction.add(R.id.guest, phGuestSourceListFragment);
            transaction.commit();
        }
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        // showTitle runs after super.initData() and dereferences the bound toolbar fields, so
        // ButterKnife.bind from onCreateView must already have run.
        showTitle();
    }

    //显示标题
    private void showTitle() {
        // Fixed title, with the back button and the first right slot hidden; only the second right
        // slot is shown, carrying the search icon.
        tvTitle.setText("买房客");
        backBtn.setVisibility(View.GONE);
        llRightTop.setVisibility(View.GONE);
        llRightTop2.setVisibility(View.VISIBLE);
        ivRightTop2.setBackgroundResource(R.mipmap.icon_search_333333);
        // Setting a listener replaces any earlier one, so calling showTitle again still leaves a
        // single handler.
        llRightTop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Param.isMergeKe chooses the search screen: when true the router opens
                // "/app/SearchActivity" with Param.CLASS set to Param.CLASS_KE_YUAN and tab_gp set
                // to true; when false PHSearchGuestBuyAct is started directly.
                if (Param.isMergeKe) {
                    ArouterUtils.getInstance().build("/app/SearchActivity").withString(Param.CLASS, Param.CLASS_KE_YUAN).withBoolean("tab_gp", true).navigation(getActivity());
                } else {
                    StartActUtils.startAct(getActivity(), PHSearchGuestBuyAct.class);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the five view fields bound here.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before binding; unbind sets the five fields to
        // null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
