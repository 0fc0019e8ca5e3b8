/*
 * Shows the finished poster before saving or sharing. It waits for the preview frame's first
 * layout to record the frame's position and size. It then asks ModelFactory to fill the frame from
 * the template bean carried by a sticky PosterEventBean of type "6". Because the event may arrive
 * before or after layout, whichever comes second does the drawing. The save/share button checks
 * the read-storage permission and then hands off to PhotoUtils with a ShareListener whose save
 * callback closes the hosting PosterActivity. A WeChat share-success event tracks the template
 * type and closes the activity too. Both paths go through the static mContext and modleType
 * fields.
 */
package com.braretix.fangyou.agent.business.poster.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinolia.basemode.mvp.control.IPosterSaveShare;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.base.BaseProjectFragment;
import com.braretix.fangyou.agent.business.poster.PosterActivity;
import com.braretix.fangyou.agent.business.poster.bean.ModelMeasureBean;
import com.braretix.fangyou.agent.business.poster.bean.PosterEventBean;
import com.braretix.fangyou.agent.business.poster.bean.PosterModelBean;
import com.braretix.fangyou.agent.business.poster.factory.ModelFactory;
import com.braretix.fangyou.agent.business.poster.utils.PhotoUtils;
import com.braretix.fangyou.agent.entity.Event;
import com.melbetor.library.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分享海报的预览
 */

public class PosterPreviewFragment extends BaseProjectFragment {

    /**
     * Latest template bean taken from a type "6" event; it is drawn only once the frame has a
     * measured width.
     */
    public PosterModelBean posterBean;
    /**
     * Frame geometry handed to the factory; a width of 0 means "not measured yet" and decides who
     * draws, the layout listener or the event handler.
     */
    private ModelMeasureBean measureBean;
    /**
     * Kept from onCreateView so setModel can inflate template views into the frame.
     */
    LayoutInflater mInflater;
    //模板模块
    @BindView(R.id.li_layout_poster_model_preview)
    FrameLayout liLayoutPosterModelPreview;

    /**
     * 标题
     **/
    @BindView(R.id.btn_poster_model_edit_return)
    LinearLayout btnPosterModelEditReturn;
    @BindView(R.id.tv_poster_model_edit_hint)
    TextView tvPosterModelEditHint;
    @BindView(R.id.tv_poster_model_edit_preview)
    TextView tvPosterModelEditPreview;
    @BindView(R.id.btn_poster_model_edit_preview)
    LinearLayout btnPosterModelEditPreview;
    private Unbinder unbinder;
    /**
     * Matched in onRequestPermissionsResult; results with any other request code are ignored
     * there.
     */
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists, so the event handler can read a width of 0 even if a
        // sticky event is delivered early.
        measureBean = new ModelMeasureBean();
        wXshareListener = new ShareListener();
        // Stored in a static field so the static ShareListener and finishAll can reach the
        // activity; each new instance overwrites it, and finishAll expects a PosterActivity.
        mContext = getActivity();
    }

    private static Context mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_poster_model_preview, container, false);
        unbinder = ButterKnife.bind(this, view);
        mInflater = inflater;
        // Before the first layout pass the frame reports 0 for its size, so measuring and drawing
        // wait for this callback.
        liLayoutPosterModelPreview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself right away, so the template is drawn once per created view rather
                // than on every relayout.
                liLayoutPosterModelPreview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Measures only while the width is still 0; measureBean lives as long as the
                // fragment, so a recreated view reuses the first measurement.
                if (measureBean.getFrameWidth() == 0) {
                    getLayoutMeasure();
                }
                // Covers the case where the event arrived before layout: posterBean is already
                // set, and a bean without a theme is not drawn.
                PosterModelBean posterBean = PosterPreviewFragment.this.posterBean;
                if (posterBean != null && posterBean.getTheme() != null)
                    setModel(PosterPreviewFragment.this.posterBean);
            }
        });
        return view;
    }

    /**
     * Top and left are relative to the frame's parent; the factory gets all four values through
     * measureBean.
     */
    void getLayoutMeasure() {
        measureBean.setFrameTop(liLayoutPosterModelPreview.getTop());
        measureBean.setFrameLeft(liLayoutPosterModelPreview.getLeft());
        measureBean.setFrameWidth(liLayoutPosterModelPreview.getWidth());
        measureBean.setFrameHeight(liLayoutPosterModelPreview.getHeight());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvPosterModelEditHint.setText("预览");
        tvPosterModelEditPreview.setText("保存/分享");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onCreateView never ran, so there are no bindings to clear.
        if (unbinder != null) unbinder.unbind();
    }

    @OnClick(R.id.btn_poster_model_edit_return)
    public void onReturnClicked() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btn_poster_model_edit_preview)
    public void onPreviewClicked() {
        // Saving goes ahead only after the permission check passes, either directly or through
        // onRequestPermissionsResult.
        autoObtainStoragePermission();//要求权限检查
    }

    //编辑的预览模块
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(PosterEventBean bean) {
        // Only type "6" events carry the preview content; events of other types leave the preview
        // unchanged.
        if (bean.getType().equals("6")) {
            posterBean = bean.getModelBean();
            // With a width of 0 the layout listener will draw later from posterBean, so drawing
            // here would use unmeasured geometry.
            if (measureBean.getFrameWidth() != 0)
                setModel(posterBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(Event.WXShareSuccess share) {
        if (share != null) {
            if (share.share.equals(Param.WX_SHARE_SUCCESS)) {
                // Parses the template type set by the last setModel call; a null or non-numeric
                // value throws NumberFormatException before the activity is closed.
                GIOUtils.setTrack(Integer.valueOf(modleType));
                finishAll();
            }
        }
    }

    private ShareListener wXshareListener;

    //自定义回调
    public static class ShareListener implements IPosterSaveShare {

        @Override
        public void onShareSuccess() {

        }

        @Override
        public void onShareFail() {

        }

        @Override
        public void isPosterSave() {
            ToastUtil.showTextToast("保存成功");
            finishAll();
        }

        @Override
        public void isPosterShare() {

        }
    }

    void saveAndShare() {
        PhotoUtils photoUtils = new PhotoUtils();
        // Passes the static context rather than getActivity(), so the save always runs against the
        // activity stored in the most recent onCreate.
        photoUtils.onClickSave(mContext, wXshareListener);
    }

    /**
     * 6.0以上要求权限检查
     */
    private void autoObtainStoragePermission() {
        // Runtime checks exist only from Android 6.0 (API 23); on older versions the permission is
        // granted at install, so saving starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The user's answer arrives in onRequestPermissionsResult with request code 4.
                requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        STORAGE_PERMISSIONS_REQUEST_CODE);
            } else {
                saveAndShare();
            }
        } else {
            saveAndShare();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                // An empty grantResults array, as when the request is interrupted, counts as a
                // denial and shows the toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveAndShare();
                } else {
                    ToastUtil.showTextToast("请允许打开操作SDCard权限");
                }
                break;
        }
    }

    /**
     * Set by every setModel call and read by the WeChat share-success handler for tracking.
     */
    public static String modleType;

    void setModel(PosterModelBean mbean) {//根据模板的bean设置模板
        modleType = mbean.getModleType();
        // The template type chooses what the factory builds; the factory places content inside the
        // frame using measureBean.
        ModelFactory.getInstance().manufacture(mInflater, liLayoutPosterModelPreview
                , mbean.getModleType(), mbean, measureBean);//设置模板的内容，这个模块只设置模板内容

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering delivers any pending sticky PosterEventBean at once on the main thread,
        // which can set posterBean before layout.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not only this fragment's, so a later
        // resume will not redraw from an old event.
        EventBus.getDefault().removeAllStickyEvents();
    }


    /**
     * The cast throws ClassCastException if the stored context is not a PosterActivity.
     */
    public static void finishAll() {
        ((PosterActivity) mContext).finish();
    }
}
