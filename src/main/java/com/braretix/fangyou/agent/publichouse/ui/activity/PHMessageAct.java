package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.NoScrollViewPager;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.ui.adapter.ComplainPagerAdapter;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PHMessageNoticeFragment;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PHMessageSystemFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @title:消息
 */
public class PHMessageAct extends MBaseActivity {
    @BindView(R2.id.tvSystem)
    TextView tvSystem;
    @BindView(R2.id.llTabSystem)
    RelativeLayout llTabSystem;
    @BindView(R2.id.tvNotice)
    TextView tvNotice;
    @BindView(R2.id.tv_count_notice)
    TextView tvCountNotice;
    @BindView(R2.id.tv_count_system)
    TextView tvCountSystem;
    @BindView(R2.id.llTabNotice)
    RelativeLayout llTabNotice;
    @BindView(R2.id.llTab)
    LinearLayout llTab;
    @BindView(R2.id.view_pager)
    NoScrollViewPager viewPager;
    private int type;//跳转页面值
    private int currentTab;//tab
    private boolean firstTabNotice = true;

    FragmentManager fragmentManager;
    PHMessageSystemFragment systemFragment;
    PHMessageNoticeFragment noticeFragment;

    @Override
    public int getLayoutById() {
        return R.layout.act_message;
    }

    @Override
    public void initData() {
        getUnread(false);
        type = getIntent().getIntExtra(Param.TYPE, 0);
    }

    @Override
    public void initView() {
        initPagerDate();
        if (type == 1) {//消息跳转
            setWhiteToolbar("系统消息");
            viewPager.setCurrentItem(0);
            llTab.setVisibility(View.GONE);
        } else if (type == 2) {//公告跳转
            setWhiteToolbar("公盘公告");
            viewPager.setCurrentItem(1);
            llTab.setVisibility(View.GONE);
            noticeFragment.getNoticeData(true);
        } else {//消息列表
            setWhiteToolbar("消息");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @OnClick({R2.id.llTabSystem, R2.id.llTabNotice})
    public void onViewClicked(View view) {
        if (view == llTabSystem) {//系统
            resetTab(0);
            viewPager.setCurrentItem(0);
        } else if (view == llTabNotice) {//公告
            resetTab(1);
            viewPager.setCurrentItem(1);
        }
    }

    private void resetTab(int select) {
        if (currentTab == select) return;
        tvSystem.setTextColor(getResources().getColor(R.color.color_of_333333));
        tvNotice.setTextColor(getResources().getColor(R.color.color_of_333333));
        if (select == 0) {
            tvSystem.setTextColor(getResources().getColor(R.color.color_of_e8382b));
        } else {
            tvNotice.setTextColor(getResources().getColor(R.color.color_of_e8382b));
            tvCountNotice.setVisibility(View.GONE);
            if (firstTabNotice) {
                noticeFragment.getNoticeData(true);
            }
            firstTabNotice = false;
            EventBus.getDefault().postSticky(new BaseEvent.SystemMsg(0));
        }
        currentTab = select;
    }

    private void initPagerDate() {
        fragmentManager = getSupportFragmentManager();
        systemFragment = new PHMessageSystemFragment();
        noticeFragment = new PHMessageNoticeFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(systemFragment);
        fragments.add(noticeFragment);

        viewPager.setScroll(false);
        ComplainPagerAdapter adapter = new ComplainPagerAdapter(fragmentManager, fragments);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // state ==1的时辰默示正在滑动，state==2的时辰默示滑动完毕了，state==0的时辰默示什么都没做
                if (state == 2) {
                    //切换
                    resetTab(viewPager.getCurrentItem());
                }
            }
        });
        viewPager.setOffscreenPageLimit( 1);
        viewPager.setCurrentItem(0);
    }

    private void getUnread(boolean loading) {
        HttpPublicHouseFactory
                .getMessagesUnread()
                .subscribe(new NetObserver<ResponseBody>(loading ? this : null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        super.onNext(body);

                        try {
                            JSONObject jsonObject = new JSONObject(body.source().readUtf8());
                            jsonObject.getInt("sysMessageUnReadCount");
                            int operationCount = jsonObject.getInt("sysOperationUnReadCount");

                            if (operationCount>0){
                                tvCountNotice.setText(operationCount+"");
                                tvCountNotice.setVisibility(View.VISIBLE);
                                EventBus.getDefault().postSticky(new BaseEvent.SystemMsg(operationCount));//首页小红点提示
                            }else {
                                tvCountNotice.setVisibility(View.GONE);
                                EventBus.getDefault().postSticky(new BaseEvent.SystemMsg(0));//首页小红点提示
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            tvCountNotice.setVisibility(View.GONE);
                            tvCountSystem.setVisibility(View.GONE);

                        }catch (IOException e){
                            e.printStackTrace();
                            tvCountNotice.setVisibility(View.GONE);
                            tvCountSystem.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 通知消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BaseEvent.NotifyUpdate msg) {

    }


}
