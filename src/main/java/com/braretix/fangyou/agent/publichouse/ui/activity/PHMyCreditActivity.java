/*
 * Hosts a PHCreditFragment in the R.id.fl frame. It sets its own content view and calls initView
 * directly from onCreate. getRootView returns the frame, or null when BaseUtils.isGongPanSystem()
 * is true. Back presses pop the fragment back stack while it holds more than one entry.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prinolia.basemode.base.ModuleBaseCheckStateActivity;
import com.prinolia.basemode.utils.BaseUtils;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PHCreditFragment;

public class PHMyCreditActivity extends ModuleBaseCheckStateActivity {

    FrameLayout frameLayout;
    PHCreditFragment creditFragment;
    @Nullable
    @Override
    public ViewGroup getRootView() {
        // Returns null when BaseUtils.isGongPanSystem() is true; otherwise it returns the frame
        // found in initView.
        return BaseUtils.isGongPanSystem()?null:frameLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, because initView looks up R.id.fl with
        // findViewById.
        setContentView(R.layout.layout_full_frame);
        initView();
    }


    @Override
    public void initView() {
        frameLayout = (FrameLayout) findViewById(R.id.fl);
        // A new fragment is added only when the container is empty. An existing fragment is
        // reused, but creditFragment then stays null.
        if (getSupportFragmentManager().findFragmentById(R.id.fl) == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            creditFragment = new PHCreditFragment();
            ft.add(R.id.fl, creditFragment).commit();
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Pops the top entry only when more than one is stacked; otherwise back goes to the
        // activity.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStackImmediate();
        } else {
            super.onBackPressed();
        }
    }
}
