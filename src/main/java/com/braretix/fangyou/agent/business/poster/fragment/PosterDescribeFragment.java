/*
 * Lets the user edit a poster's description text. A sticky event of type "5" fills the text box
 * from the bean it carries. Saving writes the text into that bean, posts it and goes back. Preview
 * writes the text, posts the bean as a sticky event and adds a PosterPreviewFragment on the back
 * stack. The bean is changed in place, so text sent to preview stays in it even if the user never
 * saves.
 */
package com.braretix.fangyou.agent.business.poster.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.base.BaseProjectFragment;
import com.braretix.fangyou.agent.business.poster.bean.PosterEventBean;
import com.braretix.fangyou.agent.business.poster.bean.PosterModelBean;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.KeybordS;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PosterDescribeFragment extends BaseProjectFragment {
    private Context mContext;
    @BindView(R.id.btn_poster_model_edit_return)
    LinearLayout btnEditReturn;
    @BindView(R.id.btn_poster_model_edit_preview)
    LinearLayout btnEditPreview;
    @BindView(R.id.tv_poster_model_edit_hint)
    TextView tvEdithint;
    @BindView(R.id.btn_poster_model_edit_describe_save)
    TextView btnEditSave;
    @BindView(R.id.ed_poster_model_edit_describe)
    EditText edEditDescribe;
    @BindView(R.id.li_layout_poster_model_edit_title_describe)
    LinearLayout layoutTitle;

    /**
     * A new instance is made with each view and added when preview is clicked.
     */
    PosterPreviewFragment previewFragment;

    /**
     * Bean from the type "5" event, edited in place; save and preview read it, so they rely on
     * that event having arrived.
     */
    PosterModelBean testPosterBean;

    PosterModelBean posterBean;

    /**
     * Event last applied; reset to null in onCreateView so a new view is filled again.
     */
    private PosterEventBean loadedEvent;

    public PosterDescribeFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_poster_model_edit_describe, container, false);
        ButterKnife.bind(this, view);
        previewFragment = new PosterPreviewFragment();
        loadedEvent = null;
        mContext = getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvEdithint.setText("编辑项目描述");
        layoutTitle.setBackgroundColor(getResources().getColor(R.color.poster_model_edit_backgroud_f7f7f8));
        // Opens the soft keyboard on the text box as soon as the screen starts.
        KeybordS.showSoftInputFromWindow(edEditDescribe, mContext);
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)//在ui线程执行
    public void Event(PosterEventBean posterEventBean){
        // The sticky event is redelivered on every resume, e.g. when returning from preview;
        // skipping the one already applied keeps it from resetting the user's edits.
        if (posterEventBean.getType().equals("5") && posterEventBean != loadedEvent){
            loadedEvent = posterEventBean;
            testPosterBean = posterEventBean.getModelBean();
            edEditDescribe.setText(testPosterBean.getDescribe());
            // Places the cursor after the last character so typing continues the text.
            edEditDescribe.setSelection(testPosterBean.getDescribe().length());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);

    }

    @OnClick(R.id.btn_poster_model_edit_return)
    void cilicBtnEditReturn(){
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btn_poster_model_edit_describe_save)
    void cilicBtnEditSave(){
        JLog.h("点击了 保存");
        String texts =  edEditDescribe.getText().toString();
        // The text goes into the event's own bean, which posterBean then shares.
        testPosterBean.setDescribe(texts);
        posterBean = testPosterBean;
        PosterEventBean posterEventBean = new PosterEventBean(posterBean,"2");
        EventBus.getDefault().post(posterEventBean);
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btn_poster_model_edit_preview)
    public void onBtnPreviewClicked() {
        String main = edEditDescribe.getText().toString();
        testPosterBean.setDescribe(main);
        PosterEventBean posterEventBean = new PosterEventBean(testPosterBean,"6");
        // Posted sticky so the preview fragment, which subscribes later, still receives it.
        EventBus.getDefault().postSticky(posterEventBean);
        getActivity().getSupportFragmentManager().beginTransaction()
                .addToBackStack("poster_preview").add(R.id.layout_poster_home_main, previewFragment, "poster_preview")
                .commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mContext = null;
    }
}
