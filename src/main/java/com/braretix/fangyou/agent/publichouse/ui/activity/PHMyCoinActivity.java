/*
 * Hosts a CoinRankingFragment in the R.id.fl container of a full-screen frame layout. When the
 * container already holds one, it reuses that fragment instead of adding another. Back presses pop
 * the fragment back stack while it holds more than one entry.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prinolia.basemode.base.MBaseActivity;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.ui.fragment.CoinRankingFragment;

public class PHMyCoinActivity extends MBaseActivity {

    CoinRankingFragment coinRankingFragment;
    @Override
    public int getLayoutById() {
        return R.layout.layout_full_frame;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // If the container already holds a CoinRankingFragment, that instance is kept and no new
        // transaction is made, so a second copy is never stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fl) instanceof CoinRankingFragment) {
            coinRankingFragment = (CoinRankingFragment) getSupportFragmentManager().findFragmentById(R.id.fl);
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        coinRankingFragment = new CoinRankingFragment();
        ft.add(R.id.fl, coinRankingFragment).commit();

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With more than one back-stack entry, the top one is popped at once. With one or none,
        // the activity handles back itself.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStackImmediate();
        } else {
            super.onBackPressed();
        }
    }
}
