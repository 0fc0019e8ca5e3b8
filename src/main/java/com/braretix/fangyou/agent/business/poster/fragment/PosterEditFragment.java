/*
 * A fragment screen for editing one poster model, kept in testPosterBean. The model arrives
 * through sticky EventBus events and is then shown: house name, theme, a summary of house details,
 * the description and the house picture. The theme is edited in place and capped at four
 * characters. Each other part opens its own sub-screen on top of R.id.layout_poster_home_main, and
 * before opening, the screen hands over the model or a clone as a sticky event. The fragment
 * receives events only between onResume and onPause. Preview and save both need a non-empty theme.
 */
package com.braretix.fangyou.agent.business.poster.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.base.BaseProjectFragment;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpSearchBean;
import com.braretix.fangyou.agent.business.poster.bean.PosterEventBean;
import com.braretix.fangyou.agent.business.poster.bean.PosterModelBean;
import com.braretix.fangyou.agent.business.poster.utils.PosterBeanUtil;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑模板详情
 */
public class PosterEditFragment extends BaseProjectFragment {

    @BindView(R.id.btn_poster_model_edit_return)
    LinearLayout btnEditReturn;            //返回
    @BindView(R.id.btn_poster_model_edit_preview)
    LinearLayout btnEditPreview;          //预览
    @BindView(R.id.btn_poster_model_edit_save)
    TextView btnEditSave;               //保存使用
    @BindView(R.id.img_poster_model_edit_house)
    ImageView imgHouse;              //楼盘图片
    @BindView(R.id.btn_poster_model_edit_house_switch)
    Button btnSwitchHouseImg;       //切换楼盘图片
    @BindView(R.id.tv_poster_model_edit_house)
    TextView tvHouseName;            //楼盘名称
    @BindView(R.id.btn_poster_model_edit_house)
    TextView btnHouseNameSwitch;          //切换楼盘提示
    @BindView(R.id.et_poster_model_edit_theme)
    EditText edTheme;           //主题
    @BindView(R.id.btn_poster_model_edit_theme_close)
    ImageView btnThemeClose;           //清空主题
    @BindView(R.id.re_layout_poster_model_edit_theme)
    RelativeLayout layoutTheme;              //编辑主题区域
    @BindView(R.id.re_layout_poster_model_edit_info)
    RelativeLayout btnEditInfo;               //编辑楼盘详情
    @BindView(R.id.re_layout_poster_model_edit_info_content)
    RelativeLayout btnEditInfoContent;      //编辑楼盘详情
    @BindView(R.id.tv_poster_model_edit_info)
    TextView tvEditInfo;                //编辑楼盘信息
    @BindView(R.id.re_layout_poster_model_edit_describe)
    RelativeLayout btnEditDescribe;                //编辑楼盘描述
    @BindView(R.id.re_layout_poster_model_edit_describe_content)
    RelativeLayout btnEditDescribeContent;               //编辑楼盘描述
    @BindView(R.id.tv_layout_poster_model_edit_describe)
    TextView tvEditDescribe;             //编辑楼盘描述
    @BindView(R.id.tv_poster_model_edit_hint)
    TextView tvPosterModelEditHint;
    @BindView(R.id.tv_poster_model_edit_preview)
    TextView tvPosterModelEditPreview;
    @BindView(R.id.layout_poster_model_edit_bottom)
    LinearLayout layoutPosterModelEditBottom;

    private Unbinder unbinder;
    private Context mContext;
    /**
     * The model being edited. Event (type "2") replaces it, and every other handler, the theme
     * watcher and the click methods read or change this one object.
     */
    PosterModelBean testPosterBean;

    /**
     * Because this sticky event is never removed here, EventBus delivers it again on each register
     * in onResume, until another sticky PosterEventBean takes its place.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(PosterEventBean bean) {
        // Calls equals on getType(), so the type must be non-null. Type "2" makes the received
        // model the one being edited and redraws the screen.
        if (bean.getType().equals("2")) {
            testPosterBean = bean.getModelBean();
            initViewData(testPosterBean);
        }

        // For from "7" the type field carries the picture value. It is stored as the local
        // picture, and showLocal makes initViewData load it instead of the first URL.
        if (bean.getFrom() != null && bean.getFrom().equals("7")) {
            testPosterBean.setShowLocal(true);
            testPosterBean.setLocalPicture(bean.getType());
            initViewData(testPosterBean);
        }
    }

    //选择楼盘
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ResultEvent(NewLpSearchBean.ResultBean bean) {
        // Passes the current model and the selected result to PosterBeanUtil.switchResultBean.
        PosterBeanUtil.switchResultBean(testPosterBean, bean);
        // Removing the sticky event stops the same selection from being applied again at the next
        // register in onResume.
        EventBus.getDefault().removeStickyEvent(bean);
        initViewData(testPosterBean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts from here to onPause. Sticky events posted while unregistered are
        // delivered when this line runs, and EventBus throws if the same subscriber registers
        // twice, so register and unregister must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_poster_model_edit, container, false);
        // The Unbinder is kept for onDestroyView. Binding assigns every @BindView field and the
        // click handlers.
        unbinder = ButterKnife.bind(this, view);
        // The Activity kept here is the context ImageLoader uses in initViewData.
        mContext = getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        edTheme.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Truncates longer input and writes the result into the model on every change.
                // Example: typing "ABCDE" shows a toast and sets the text to "ABCD". That setText
                // runs this watcher again with four characters, which only stores "ABCD" as the
                // theme. setSelection puts the cursor back at the end.
                String inputStr = s.toString();
                if (inputStr.length() > 4) {
                    ToastUtil.showTextToast("最多输入4个字");
                    inputStr = inputStr.substring(0, 4);
                    edTheme.setText(inputStr);
                    edTheme.setSelection(edTheme.getText().length());
                }
                // Also runs for setText calls from initViewData and clickBtnThemeClose, so the
                // model's theme always follows the field.
                testPosterBean.setTheme(inputStr);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext = null;
    }


    /**
     * Redraws every field from modelBean. An info part is added only when its text is non-empty
     * and its show flag is set. Time ends with " 开盘;", region, rooms and area with ";", and prices
     * with nothing. Example: time "T", region hidden, rooms "R", area empty, prices "P" gives "T
     * 开盘;R;P". If prices is left out, the text ends with ";".
     */
    void initViewData(PosterModelBean modelBean) {
        tvHouseName.setText(modelBean.getHouseName());
        // Triggers the theme watcher, which stores this text back into the same model.
        edTheme.setText(modelBean.getTheme());
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(modelBean.getTime()) && modelBean.isShowTime()) {
            stringBuilder.append(modelBean.getTime());
            stringBuilder.append(" 开盘;");
        }
        if (!TextUtils.isEmpty(modelBean.getRegion()) && modelBean.isShowRegion()) {
            stringBuilder.append(modelBean.getRegion());
            stringBuilder.append(";");
        }

        if (!TextUtils.isEmpty(modelBean.getRooms()) && modelBean.isShowRooms()) {
            stringBuilder.append(modelBean.getRooms());
            stringBuilder.append(";");
        }

        if (!TextUtils.isEmpty(modelBean.getArea()) && modelBean.isShowArea()) {
            stringBuilder.append(modelBean.getArea());
            stringBuilder.append(";");
        }

        if (!TextUtils.isEmpty(modelBean.getPrices()) && modelBean.isShowPrices()) {
            stringBuilder.append(modelBean.getPrices());
        }
        tvEditInfo.setText(stringBuilder.toString());
        tvEditDescribe.setText(modelBean.getDescribe());
        // With showLocal set, the local picture wins. Otherwise the first URL is loaded only if it
        // is non-empty, and if it is empty, imgHouse keeps whatever it showed before.
        if (modelBean.isShowLocal()) {
            ImageLoader.loadImage(mContext, modelBean.getLocalPicture(), imgHouse);
        } else {
            if (!TextUtils.isEmpty(modelBean.getImgUrls().get(0))) {
                ImageLoader.loadImage(mContext, modelBean.getImgUrls().get(0), imgHouse);
            }
        }
    }


    @OnClick(R.id.btn_poster_model_edit_return)
    void clickBtnEditReturn() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btn_poster_model_edit_preview)
    void clickBtnEditPreview() {
        if (TextUtils.isEmpty(testPosterBean.getTheme())) {
            ToastUtil.showTextToast("请编辑海报主题");
        } else {
            // Type "6" carries the model itself, not a clone. It is posted sticky before the
            // preview fragment is added, so that fragment can receive it when it registers.
            PosterEventBean eventBean = new PosterEventBean(testPosterBean, "6");
            EventBus.getDefault().postSticky(eventBean);
            PosterPreviewFragment fragment = new PosterPreviewFragment();
            // add, not replace, keeps this fragment under the new one. The back stack entry lets
            // back remove the preview again.
            getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("poster_preview")
                    .add(R.id.layout_poster_home_main, fragment, "poster_preview").commit();
        }
    }


    @OnClick(R.id.btn_poster_model_edit_save)
    void clickBtnEditSave() {
        if (TextUtils.isEmpty(testPosterBean.getTheme())) {
            ToastUtil.showTextToast("请编辑海报主题");
        } else {
            // A plain post, not sticky: only subscribers registered at this moment get the type
            // "1" event. The screen then closes through onBackPressed.
            PosterEventBean eventBean = new PosterEventBean(testPosterBean, "1");
            EventBus.getDefault().post(eventBean);
            getActivity().onBackPressed();
        }
    }


    @OnClick(R.id.btn_poster_model_edit_house_switch)
    void clickBtnSwitchHouseImg() {
        // Posts the model object itself as the sticky event, so the picture screen works on the
        // same instance.
        EventBus.getDefault().postSticky(testPosterBean);
        PosterPictureFragment fragment = new PosterPictureFragment();
        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("poster_picture")
                .add(R.id.layout_poster_home_main, fragment, "poster_picture").commit();
    }

    @OnClick(R.id.btn_poster_model_edit_house)
    void clickBtnHouseNameSwitch() {
        PosterSearchFragment fragment = new PosterSearchFragment();
        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("poster_search")
                .add(R.id.layout_poster_home_main, fragment, "poster_search").commit();
    }

    @OnClick(R.id.btn_poster_model_edit_theme_close)
    void clickBtnThemeClose() {
        // The watcher turns this into an empty theme, which blocks preview and save until a new
        // theme is typed.
        edTheme.setText("");
    }

    @OnClick({R.id.re_layout_poster_model_edit_info, R.id.re_layout_poster_model_edit_info_content})
    void clickBtnEditInfo() {
        try {
            // The info screen gets a clone under type "4". If cloning fails, nothing is posted,
            // but the screen still opens.
            PosterModelBean temp = (PosterModelBean) testPosterBean.clone();
            PosterEventBean eventBean = new PosterEventBean(temp, "4");
            EventBus.getDefault().postSticky(eventBean);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        PosterInfoFragment fragment = new PosterInfoFragment();
        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("poster_houseinfo")
                .add(R.id.layout_poster_home_main, fragment, "poster_houseinfo").commit();
    }

    @OnClick({R.id.re_layout_poster_model_edit_describe, R.id.re_layout_poster_model_edit_describe_content})
    void clickbtnEditDescribe() {
        try {
            // The describe screen gets a clone under type "5". If cloning fails, nothing is posted
            // and the screen still opens.
            PosterModelBean temp = (PosterModelBean) testPosterBean.clone();

            PosterEventBean eventBean = new PosterEventBean(temp, "5");
            EventBus.getDefault().postSticky(eventBean);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        PosterDescribeFragment fragment = new PosterDescribeFragment();
        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("poster_describe")
                .add(R.id.layout_poster_home_main, fragment, "poster_describe").commit();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null) {
            // unbind sets every bound view field to null and removes their click listeners. After
            // this, initViewData or the watcher would find null views.
            unbinder.unbind();
        }
    }
}
