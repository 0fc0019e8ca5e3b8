/*
 * Edits five poster text fields (time, region, rooms, area, prices) and whether each one is shown,
 * on a screen pushed over the main poster view. The data arrives as a sticky EventBus event of
 * type "4" while the fragment is resumed, and it fills the inputs. The same bean object is then
 * written back from the inputs on save or on preview. Save checks that every ticked field has
 * text, posts a type "2" event carrying the bean and pops back; preview posts a sticky type "6"
 * event and adds the preview fragment on top. Registration lasts from onResume to onPause, so
 * events are only taken while the fragment is resumed.
 */
package com.braretix.fangyou.agent.business.poster.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.base.BaseProjectFragment;
import com.braretix.fangyou.agent.business.poster.bean.PosterEventBean;
import com.braretix.fangyou.agent.business.poster.bean.PosterModelBean;
import com.melbetor.library.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PosterInfoFragment extends BaseProjectFragment {

    @BindView(R.id.btn_poster_model_edit_return)
    LinearLayout btnEditReturn;
    @BindView(R.id.btn_poster_model_edit_preview)
    LinearLayout btnEditPreview;
    @BindView(R.id.tv_poster_model_edit_hint)
    TextView tvEdithint;
    @BindView(R.id.ed_poster_model_edit_house_time)
    EditText edPosterModelEditHouseTime;
    @BindView(R.id.check_poster_model_edit_house_time)
    CheckBox checkPosterModelEditHouseTime;
    @BindView(R.id.ed_poster_model_edit_house_region)
    EditText edPosterModelEditHouseRegion;
    @BindView(R.id.check_poster_model_edit_house_region)
    CheckBox checkPosterModelEditHouseRegion;
    @BindView(R.id.ed_poster_model_edit_house_type)
    EditText edPosterModelEditHouseType;
    @BindView(R.id.check_poster_model_edit_house_type)
    CheckBox checkPosterModelEditHouseType;
    @BindView(R.id.ed_poster_model_edit_house_area)
    EditText edPosterModelEditHouseArea;
    @BindView(R.id.check_poster_model_edit_house_area)
    CheckBox checkPosterModelEditHouseArea;
    @BindView(R.id.ed_poster_model_edit_house_prices)
    EditText edPosterModelEditHousePrices;
    @BindView(R.id.check_poster_model_edit_house_prices)
    CheckBox checkPosterModelEditHousePrices;
    @BindView(R.id.btn_poster_model_edit_save_info)
    TextView btnPosterModelEditSave;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which clears the
     * bound view fields.
     */
    private Unbinder unbinder;
    /**
     * Stays null until a type "4" event has been applied; both save and preview write the inputs
     * into this object.
     */
    PosterModelBean testPosterBean;
    /**
     * Created once per view in onCreateView and reused by each preview click.
     */
    PosterPreviewFragment previewFragment;
    /**
     * Last event applied by Event, kept so that a redelivered sticky event can be recognised and
     * skipped.
     */
    private PosterEventBean appliedInfoEvent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_poster_model_edit_house, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        previewFragment = new PosterPreviewFragment();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvEdithint.setText("编辑楼盘信息");
        // Each of the five watchers ties a checkbox to its own field: the box is ticked as soon as
        // the field has any text and cleared when it becomes empty. For example, typing one
        // character ticks it and deleting that character unticks it. The user can still toggle a
        // box by hand afterward.
        edPosterModelEditHouseTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    checkPosterModelEditHouseTime.setChecked(true);
                } else {
                    checkPosterModelEditHouseTime.setChecked(false);
                }
            }
        });
        edPosterModelEditHouseRegion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    checkPosterModelEditHouseRegion.setChecked(true);
                } else {
                    checkPosterModelEditHouseRegion.setChecked(false);
                }
            }
        });
        edPosterModelEditHouseType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    checkPosterModelEditHouseType.setChecked(true);
                } else {
                    checkPosterModelEditHouseType.setChecked(false);
                }
            }
        });
        edPosterModelEditHousePrices.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    checkPosterModelEditHousePrices.setChecked(true);
                } else {
                    checkPosterModelEditHousePrices.setChecked(false);
                }
            }
        });
        edPosterModelEditHouseArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    checkPosterModelEditHouseArea.setChecked(true);
                } else {
                    checkPosterModelEditHouseArea.setChecked(false);
                }
            }
        });
    }

    /**
     * Sticky, so a type "4" event posted before onResume still arrives when registration happens.
     * The same event delivered again on a later resume is not applied again, so edits stay.
     * Events of other types are ignored here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(PosterEventBean event) {
        // The != is a reference check, so a new event object with equal contents is still applied;
        // only the very same instance is skipped.
        if (event.getType().equals("4") && event != appliedInfoEvent) {
            appliedInfoEvent = event;
            testPosterBean = event.getModelBean();
            setInfoData(testPosterBean);
        }
    }

    /**
     * Each setText fires the watcher above, which ticks or clears the box from the text.
     * setChecked runs after it, so the bean's flag wins: a non-empty region with isShowRegion
     * false ends up unticked.
     */
    void setInfoData(PosterModelBean posterBean) {
        edPosterModelEditHouseTime.setText(posterBean.getTime());
        checkPosterModelEditHouseTime.setChecked(posterBean.isShowTime());

        edPosterModelEditHouseRegion.setText(posterBean.getRegion());
        checkPosterModelEditHouseRegion.setChecked(posterBean.isShowRegion());

        edPosterModelEditHouseType.setText(posterBean.getRooms());
        checkPosterModelEditHouseType.setChecked(posterBean.isShowRooms());

        edPosterModelEditHouseArea.setText(posterBean.getArea());
        checkPosterModelEditHouseArea.setChecked(posterBean.isShowArea());

        edPosterModelEditHousePrices.setText(posterBean.getPrices());
        checkPosterModelEditHousePrices.setChecked(posterBean.isShowPrices());
    }

    @OnClick(R.id.btn_poster_model_edit_save_info)
    public void onSaveClicked() {
        // Fields are checked in the order time, region, type, area, prices, and only the first
        // ticked-but-empty one is reported by a toast. An unticked empty field passes.
        if (checkPosterModelEditHouseTime.isChecked() && TextUtils.isEmpty(edPosterModelEditHouseTime.getText().toString())) {
            ToastUtil.showTextToast("请输入开盘时间");
        } else if (checkPosterModelEditHouseRegion.isChecked() && TextUtils.isEmpty(edPosterModelEditHouseRegion.getText().toString())) {
            ToastUtil.showTextToast("请输入区域");
        } else if (checkPosterModelEditHouseType.isChecked() && TextUtils.isEmpty(edPosterModelEditHouseType.getText().toString())) {
            ToastUtil.showTextToast("请输入户型");
        } else if (checkPosterModelEditHouseArea.isChecked() && TextUtils.isEmpty(edPosterModelEditHouseArea.getText().toString())) {
            ToastUtil.showTextToast("请输入面积");
        } else if (checkPosterModelEditHousePrices.isChecked() && TextUtils.isEmpty(edPosterModelEditHousePrices.getText().toString())) {
            ToastUtil.showTextToast("请输入总价");
        } else {
            // Nothing is written to the bean unless every check passes. The type "2" event is
            // posted without sticky, so only subscribers registered at this moment receive it, and
            // this happens before the back press pops this screen.
            upDateForBean();
            PosterEventBean eventBean = new PosterEventBean(testPosterBean, "2");
            EventBus.getDefault().post(eventBean);
            getActivity().onBackPressed();
        }

    }

    /**
     * Copies every input's text and checkbox state into testPosterBean, overwriting all ten
     * values, and relies on a bean having already arrived through Event.
     */
    void upDateForBean() {
        testPosterBean.setTime(edPosterModelEditHouseTime.getText().toString());
        testPosterBean.setRegion(edPosterModelEditHouseRegion.getText().toString());
        testPosterBean.setRooms(edPosterModelEditHouseType.getText().toString());
        testPosterBean.setArea(edPosterModelEditHouseArea.getText().toString());
        testPosterBean.setPrices(edPosterModelEditHousePrices.getText().toString());

        testPosterBean.setShowTime(checkPosterModelEditHouseTime.isChecked());
        testPosterBean.setShowArea(checkPosterModelEditHouseArea.isChecked());
        testPosterBean.setShowRooms(checkPosterModelEditHouseType.isChecked());
        testPosterBean.setShowRegion(checkPosterModelEditHouseRegion.isChecked());
        testPosterBean.setShowPrices(checkPosterModelEditHousePrices.isChecked());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering replays the current sticky PosterEventBean, which is how the type "4" data
        // reaches this screen when it resumes. Unregistering in onPause stops updates while
        // paused.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.btn_poster_model_edit_preview)
    public void onBtnPreviewClicked() {
        // Preview takes the current inputs without the save checks, so ticked but empty fields
        // pass through as typed. The type "6" event is sticky, so it is still held for a
        // subscriber that registers after this post, such as a fragment added by the transaction
        // below.
        upDateForBean();
        PosterEventBean eventBean = new PosterEventBean(testPosterBean, "6");
        EventBus.getDefault().postSticky(eventBean);
        // The transaction is put on the back stack under "poster_preview", so a back press removes
        // the preview and returns here.
        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("poster_preview").add(R.id.layout_poster_home_main, previewFragment, "poster_preview").commit();
    }

    @OnClick(R.id.btn_poster_model_edit_return)
    public void onClickReturn() {
        // Leaves without writing the inputs back and without posting any event.
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check skips unbinding when onCreateView never completed the bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
