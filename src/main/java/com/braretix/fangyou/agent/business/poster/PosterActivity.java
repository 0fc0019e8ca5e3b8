/*
 * Hosts the poster-making screen, which reads a PosterModelBean from the launching Intent, passes
 * it to PosterBeanUtil.setFristBean, and places PosterMainFragment in the FrameLayout container
 * with the bean as its "DATA" argument. Back presses go through one chain: a visible
 * "poster_choose" fragment handles them first, then the fragment back stack, then a confirm dialog
 * that closes the screen. The activity stays registered on the default EventBus from onCreate to
 * onDestroy. A successful result from a launched screen is re-posted as a sticky PosterEventBean.
 * Taps outside the focused view close the soft keyboard.
 */
package com.braretix.fangyou.agent.business.poster;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.poster.bean.PosterEventBean;
import com.braretix.fangyou.agent.business.poster.bean.PosterModelBean;
import com.braretix.fangyou.agent.business.poster.fragment.PosterChooseFragment;
import com.braretix.fangyou.agent.business.poster.fragment.PosterMainFragment;
import com.braretix.fangyou.agent.business.poster.utils.PosterBeanUtil;
import com.braretix.fangyou.agent.utils.CUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PosterActivity extends MBaseActivity {

    @BindView(R.id.layout_poster_home_main)
    FrameLayout layoutWindow;
    /**
     * Holds the bean read in initData, which initView then hands to the main fragment, so initData
     * must run before initView.
     */
    private PosterModelBean bean;

    @Override
    public int getLayoutById() {
        return R.layout.layout_poster_model_main;
    }

    @Override
    public void initData() {

        bean = CUtils.getParcelable(getIntent(),new PosterModelBean());
        PosterBeanUtil.setFristBean(bean);
    }

    @Override
    public void initView() {

        // The main fragment is added to the back stack as well, so with only it showing the back
        // stack count is 1; onKeyDown relies on this count.
        PosterMainFragment posterMainFragment = new PosterMainFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA",bean);
        posterMainFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .addToBackStack("poster_main")
                .add(R.id.layout_poster_home_main, posterMainFragment, "poster_main")
                .commit();
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so this activity receives
        // events for the whole of its life.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PosterModelBean bean) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: with the main fragment and one pushed fragment the count is 2, so back pops to
        // the main fragment; with the main fragment alone the count is 1 and the exit dialog shows
        // instead of leaving an empty container.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            int backStackEntryCount = fragmentManager.getBackStackEntryCount();
            // The fragment is looked up by its "poster_choose" tag; if it is present and visible,
            // it takes the back press before the back stack is touched.
            PosterChooseFragment posterChooseFragment = (PosterChooseFragment) fragmentManager.findFragmentByTag("poster_choose");
            if (posterChooseFragment != null && !posterChooseFragment.isHidden()) {
                posterChooseFragment.onBackPressed();
            }else if(backStackEntryCount > 1){
                fragmentManager.popBackStackImmediate();
            }else{
                posterExit(this);
            }

        }

        // Returns true for every key, so the activity is never closed by default back handling;
        // leaving goes only through the confirm dialog.
        return true;
    }



    /**
     * Static, so any poster screen or fragment can ask for the same exit confirmation by passing
     * its Activity; only the right-hand "yes" button finishes that Activity, while the "no" button
     * is given no listener.
     */
    public static void posterExit(final Activity act){

        new MAlertDialog(act).builder()
                .setMsg("您是否放弃当前海报制作？")
                .setRightButton(act.getString(R.string.yes), R.color.color_of_00a0e9, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       VdsAgent.onClick(this, v);
                       act.finish();
                    }
                }).setBtLeftButton(act.getString(R.string.no), R.color.color_of_333333,null)
                .show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result equal to Param.FINISH_SUCCESS is used; other results are ignored.
        if(resultCode == Param.FINISH_SUCCESS){
            String url = data.getStringExtra("url");
            // The two-string constructor takes (type, from), so the returned url is stored as the
            // event's type and "7" as its from.
            PosterEventBean event = new PosterEventBean(url,"7");
            // Posted sticky, so a subscriber that registers after this point still receives the
            // last such event.
            EventBus.getDefault().postSticky(event);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //点击区域外,收起键盘
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            // Checked only on ACTION_UP, once per finished tap; the event still goes on to super,
            // so closing the keyboard never swallows the touch.
            if (KeybordS.isOutsideView(v, ev)) {
                KeybordS.closeKeybord(v, this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
