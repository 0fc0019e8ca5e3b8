/*
 * Shows a horizontal strip of five poster template thumbnails and renders the chosen template into
 * a frame, with the panels sliding in and fading in on show and out on close. A sticky EventBus
 * event of type "3" supplies the poster bean. Its template type is a numeric string that selects
 * the adapter item and drives ModelFactory, which builds the template into mViewGroup using the
 * frame size cached in measureBean. The frame is measured once, on the first global layout, and
 * rendering waits for that measurement, so the event and the layout may arrive in either order.
 * Confirming posts the chosen type back on the bus and swaps this fragment for the one tagged
 * "poster_main".
 */
package com.braretix.fangyou.agent.business.poster.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.utils.DimenUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.base.BaseProjectFragment;
import com.braretix.fangyou.agent.business.poster.adapter.PosterChooseAdapter;
import com.braretix.fangyou.agent.business.poster.bean.ModelMeasureBean;
import com.braretix.fangyou.agent.business.poster.bean.PosterChooseItemBean;
import com.braretix.fangyou.agent.business.poster.bean.PosterEventBean;
import com.braretix.fangyou.agent.business.poster.bean.PosterModelBean;
import com.braretix.fangyou.agent.business.poster.factory.ModelFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PosterChooseFragment extends BaseProjectFragment implements PosterChooseAdapter.OnItemClickListener{
    /**
     * Set in onCreateView and cleared in onDestroy; used for the layout manager and for the screen
     * width in both animations.
     */
    private Context mContext;
    LayoutInflater mInflater;
    @BindView(R.id.layout_poster_choose_model_recyc)
    RecyclerView recyclerView;
    @BindView(R.id.li_layout_poster_model_choose)
    FrameLayout mViewGroup;
    @BindView(R.id.btn_poster_model_choose_close)
    LinearLayout btnReturn;
    @BindView(R.id.btn_poster_model_choose_select)
    LinearLayout btnChoose;
    @BindView(R.id.layout_poster_choose_model_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.re_layout_poster_choose)
    RelativeLayout layoutChoose;

    /**
     * Template type currently shown, as a string; clickBtnChoose writes it back into posterBean.
     */
    String type;

    /**
     * Index of the template last shown; onItemClick ignores a click on this same index.
     */
    private int lastClick;

    /**
     * Created in onCreate, before any view exists, so it outlives a rebuilt view; a frame width of
     * 0 means "not measured yet", and both the layout listener and Event test for it.
     */
    private ModelMeasureBean measureBean;

    PosterChooseAdapter mAdapter;

    /**
     * Bean from the latest type "3" event; stays null until such an event is delivered.
     */
    PosterModelBean posterBean;

    public PosterChooseFragment() {}
    @Override
    public View onCreateView(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        this.mInflater = mInflater;
        View view = mInflater.inflate(R.layout.layout_poster_model_choose, container, false);
        ButterKnife.bind(this, view);
        // Runs after the first layout pass, when the frame has real bounds; removing itself at
        // once keeps later layouts from re-measuring and replaying the entry animation.
        mViewGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mViewGroup.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (measureBean.getFrameWidth() == 0){
                    getLayoutMeasure();
                }
                // If the event came before layout, Event stored the bean but skipped rendering, so
                // it is rendered and animated here instead.
                if (posterBean!=null && posterBean.getModleType()!=null){
                    cutModelView();
                    setViewInAnim(600);
                }
            }
        });
        return view;
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again through a transaction replays the entry animation; the views
        // have sizes by then.
        if (!hidden){
            setViewInAnim(600);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureBean = new ModelMeasureBean();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is built here, after ButterKnife bound recyclerView in onCreateView.
        initAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)//在ui线程执行
    public void Event(PosterEventBean posterEventBean){
        if (posterEventBean.getType().equals("3")){
            posterBean = posterEventBean.getModelBean();
            if (measureBean.getFrameWidth() == 0){
                return;
            }else {
                cutModelView();
            }
        }
    }
    /**
     * Copies the frame's position and size; before layout these are all 0, which is why callers
     * wait for the global layout.
     */
    void getLayoutMeasure(){
        measureBean.setFrameTop(mViewGroup.getTop());
        measureBean.setFrameLeft(mViewGroup.getLeft());
        measureBean.setFrameWidth(mViewGroup.getWidth());
        measureBean.setFrameHeight(mViewGroup.getHeight());
    }
    /**
     * Integer.valueOf turns e.g. "2" into lastClick 2, so the adapter highlights the third
     * thumbnail and a later click on it is ignored; a non-numeric type throws
     * NumberFormatException.
     */
    private void cutModelView(){
        if (posterBean.getModleType()!=null){
            lastClick = Integer.valueOf(posterBean.getModleType());
            mAdapter.setNowSelect(lastClick);
            mAdapter.notifyDataSetChanged();
            type = posterBean.getModleType();
            setModel(posterBean.getModleType());
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Events arrive only between onResume and onPause, and each registration redelivers the
        // sticky event, re-rendering the current template.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext  = null;
    }

    /**
     * On first creation posterBean is still null here, since subscription starts in onResume, so
     * item 0 is selected until cutModelView updates it.
     */
    void initAdapter(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        PosterChooseItemBean itemBean = new PosterChooseItemBean();
        itemBean.setDatas(getImgData());
        if (posterBean !=null && posterBean.getModleType()!=null){
            itemBean.setNowSelect(Integer.valueOf(posterBean.getModleType()));
        }else {
            itemBean.setNowSelect(Integer.valueOf("0"));
        }
        mAdapter = new PosterChooseAdapter(itemBean);

        recyclerView.setAdapter(mAdapter);
        mAdapter.setItemClickListener(this);
    }

    /**
     * mInflater is set in onCreateView, so this only works once the view exists.
     */
    void setModel(String type){
        ModelFactory.getInstance().manufacture(mInflater,mViewGroup,type,posterBean, measureBean);
    }

    /*
    * 点击了返回
    * */
    public void onBackPressed() {
        // Starts the exit animation, then hides this fragment and shows "poster_main" in one
        // transaction; both tags must already be in the fragment manager.
        setViewOutAnim(600);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.fragment_alpha_in, R.anim.fragment_alpha_out);
        ft.hide(fm.findFragmentByTag("poster_choose")).show(fm.findFragmentByTag("poster_main")).commit();
    }
    @OnClick(R.id.btn_poster_model_choose_close)
    void clickBtnReturn(){
        onBackPressed();
    }

    @OnClick(R.id.btn_poster_model_choose_select)
    void clickBtnChoose(){
        // Copies the on-screen choice into the shared bean before posting it, then closes the same
        // way as the back button.
        posterBean.setModleType(type);
        PosterEventBean posterEventBean = new PosterEventBean(posterBean,"1","3");
        EventBus.getDefault().post(posterEventBean);
        onBackPressed();
    }

    /**
     * Array index equals template type, so type 0 to 4 maps to thumbnails 1 to 5.
     */
    int[] getImgData(){
        return new int[]{R.mipmap.img_hbmb_1,R.mipmap.img_hbmb_2,R.mipmap.img_hbmb_3,R.mipmap.img_hbmb_4,R.mipmap.img_hbmb_5};
    }
    @Override
    public void onItemClick(int type) {
        // A repeat click on the shown template does nothing, avoiding a needless rebuild.
        if (lastClick == type){
            return;
        }
        this.type = String.valueOf(type);
        lastClick = type;
        mAdapter.notifyDataSetChanged();
        // Each case renders the same way; a type outside 0 to 4 updates type and lastClick but
        // renders nothing.
        switch (type){
            case 0:
                setModel(this.type);
                break;
            case 1:
                setModel(this.type);
                break;
            case 2:
                setModel(this.type);
                break;
            case 3:
                setModel(this.type);
                break;
            case 4:
                setModel(this.type);
                break;
        }
    }

    /**
     * Each view starts offset and moves to its place over time ms: the list from below by its own
     * height, the bottom bar from below by both heights, the frame from the right by the screen
     * width, and layoutChoose fades from 0 to 1. With a 200px list and 100px bar, the bar starts
     * 300px down.
     */
    void setViewInAnim(long time){
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation recyclerAnim = new TranslateAnimation(0, 0,  recyclerView.getHeight(),0);
        recyclerAnim.setDuration(time);
        TranslateAnimation bottomAnim = new TranslateAnimation(0, 0,  layoutBottom.getHeight() + recyclerView.getHeight(),0);
        bottomAnim.setDuration(time);
        TranslateAnimation groupAnim = new TranslateAnimation(DimenUtils.getWidth(mContext), 0, 0, 0);
        groupAnim.setDuration(time);
        AlphaAnimation chooseAnim = new AlphaAnimation(0,1);
        chooseAnim.setDuration(time);
        recyclerView.setAnimation(recyclerAnim);
        layoutBottom.setAnimation(bottomAnim);
        mViewGroup.setAnimation(groupAnim);
        layoutChoose.setAnimation(chooseAnim);
        animationSet.addAnimation(recyclerAnim);
        animationSet.addAnimation(bottomAnim);
        animationSet.addAnimation(groupAnim);
        animationSet.addAnimation(chooseAnim);
        animationSet.start();
    }

    public void setViewOutAnim(long time){
        // Running animations are cleared first so a half-finished entry animation does not carry
        // on during the exit.
        mViewGroup.clearAnimation();
        recyclerView.clearAnimation();
        layoutBottom.clearAnimation();
        layoutChoose.clearAnimation();
        AnimationSet animationSet = new AnimationSet(true);
        // Mirrors the entry: the list drops by both heights, the bar by its own height, the frame
        // slides right by the screen width and layoutChoose fades from 1 to 0.
        TranslateAnimation recyclerAnim = new TranslateAnimation(0, 0,  0, recyclerView.getHeight() + layoutBottom.getHeight());
        recyclerAnim.setDuration(time);
        TranslateAnimation bottomAnim = new TranslateAnimation(0, 0,  0,layoutBottom.getHeight());
        bottomAnim.setDuration(time);
        TranslateAnimation groupAnim = new TranslateAnimation(0,DimenUtils.getWidth(mContext), 0, 0);
        groupAnim.setDuration(time);
        AlphaAnimation chooseAnim = new AlphaAnimation(1,0);
        chooseAnim.setDuration(time);
        recyclerView.setAnimation(recyclerAnim);
        layoutBottom.setAnimation(bottomAnim);
        mViewGroup.setAnimation(groupAnim);
        layoutChoose.setAnimation(chooseAnim);
        animationSet.addAnimation(recyclerAnim);
        animationSet.addAnimation(bottomAnim);
        animationSet.addAnimation(groupAnim);
        animationSet.addAnimation(chooseAnim);
        animationSet.start();
    }
}
