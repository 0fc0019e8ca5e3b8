/*
 * Shows the poster in a frame and acts as the hub for editing, choosing a template and saving the
 * poster as an image. On create it takes the bean from the "DATA" argument and registers with
 * EventBus for its whole life. Once the frame has been laid out, its position and size go into
 * measureBean and the presenter draws the poster. Type "1" events bring back an updated bean and
 * trigger a redraw with the same measurements. The edit and choose buttons post the bean as sticky
 * events and open their fragments, while save first secures storage permission before the
 * presenter saves the bitmap.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.base.BaseProjectFragment;
import com.braretix.fangyou.agent.business.poster.IPoster;
import com.braretix.fangyou.agent.business.poster.PosterActivity;
import com.braretix.fangyou.agent.business.poster.PosterPresenterImpl;
import com.braretix.fangyou.agent.business.poster.bean.ModelMeasureBean;
import com.braretix.fangyou.agent.business.poster.bean.PosterEventBean;
import com.braretix.fangyou.agent.business.poster.bean.PosterModelBean;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PosterMainFragment extends BaseProjectFragment implements IPoster.IPosterView {

    @BindView(R.id.layout_poster_home_model_frame)
    FrameLayout mModelFrame;//海报容器视图
    @BindView(R.id.layout_btn_poster_home_return)
    LinearLayout btnReturn;//返回按钮
    @BindView(R.id.layout_btn_poster_home_save)
    LinearLayout btnSave;//保存按钮
    @BindView(R.id.layout_poster_home_tab)
    LinearLayout lilayoutBottom;//底部布局
    @BindView(R.id.layout_poster_home_title)
    LinearLayout lilayoutTop;//头部布局
    @BindView(R.id.layout_poster_home_edit)
    LinearLayout btnEdit;//编辑文案按钮
    @BindView(R.id.layout_poster_home_choose)
    LinearLayout btnChoose;//切换模板按钮

    /**
     * Matched in onRequestPermissionsResult to recognise the answer to this fragment's storage
     * request.
     */
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 4;
    /**
     * Filled once by the layout listener and reused for every later redraw.
     */
    private ModelMeasureBean measureBean;
    private PosterModelBean posterBean;
    private PosterPresenterImpl mPosterPresenter;
    private Context mContext;
    /**
     * Created with the fragment and reused, so the chooser keeps its state between openings.
     */
    PosterChooseFragment chooseFrag = new PosterChooseFragment();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters what onCreate registered, so this fragment keeps receiving events while
        // hidden behind other fragments.
        EventBus.getDefault().unregister(this);
        mContext = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPosterPresenter = new PosterPresenterImpl();
        measureBean = new ModelMeasureBean();
        // Requires arguments holding a Parcelable under "DATA"; with no arguments, getArguments()
        // returns null and this line throws.
        posterBean = getArguments().getParcelable("DATA");
        mContext = getActivity();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PosterEventBean event) {
        if (event.getType().equals("1")) {
            // When the event's from is "3", only the template type is taken and the texts and
            // flags of the current bean are kept. Any other source replaces the bean entirely.
            if (event.getFrom() != null && event.getFrom().equals("3")) {
                posterBean.setModleType(event.getModelBean().getModleType());
            } else {
                posterBean = event.getModelBean();
            }
            mPosterPresenter.getPosterModel(posterBean, measureBean);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Gives the presenter this view, a context and the frame; detachView in onDestroyView
        // undoes it.
        mPosterPresenter.attachView(this, getContext(), mModelFrame);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_poster_model_home, container, false);
        ButterKnife.bind(this, rootView);

        mModelFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself at once, so the frame is measured and the poster
                // drawn only on the first layout pass. Size is read here because getWidth and
                // getHeight return 0 before layout.
                mModelFrame.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                measureBean.setFrameTop(mModelFrame.getTop());
                measureBean.setFrameLeft(mModelFrame.getLeft());
                measureBean.setFrameWidth(mModelFrame.getWidth());
                measureBean.setFrameHeight(mModelFrame.getHeight());

                JLog.h("FrameLayout width=" + mModelFrame.getWidth() + "px,height=" + mModelFrame.getHeight() + "px,top=" + mModelFrame.getTop());
                mPosterPresenter.getPosterModel(posterBean, measureBean);
            }
        });
        return rootView;
    }

    /**
     * The presenter's loading, error and finish callbacks have no visible effect on this screen.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void finishView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPosterPresenter.detachView();
    }

    @OnClick(R.id.layout_poster_home_edit)
    void clickBtnEdit() {
        try {
            // The edit screen receives a clone, so changes made there do not touch posterBean
            // until a type "1" event delivers a bean back. If cloning fails, the error is printed
            // and the edit screen still opens without a new event being posted.
            PosterModelBean posterModelBean = (PosterModelBean) posterBean.clone();
            PosterEventBean eventBean = new PosterEventBean(posterModelBean, "2");
            EventBus.getDefault().postSticky(eventBean);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        PosterEditFragment fragment = new PosterEditFragment();
        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("poster_edit").add(R.id.layout_poster_home_main, fragment, "poster_edit").commit();
    }

    @OnClick(R.id.layout_poster_home_choose)
    void clickBtnChoose() {
        // Hides this fragment instead of replacing it, so its view and bean stay alive. The
        // chooser is added on the first click and only shown again on later ones.
        FragmentTransaction action = getActivity().getSupportFragmentManager().beginTransaction();
        action.setCustomAnimations(R.anim.fragment_alpha_in, R.anim.fragment_alpha_out);
        action.hide(this);
        if (!chooseFrag.isAdded()) {
            action.add(R.id.layout_poster_home_main, chooseFrag, "poster_choose").show(chooseFrag).commit();
        } else {
            action.show(chooseFrag).commit();
        }
        // Posted after commit, which runs later, so it is sticky and waits for the chooser to
        // subscribe. The original bean is passed here, not a clone.
        PosterEventBean eventBean = new PosterEventBean(posterBean, "3");
        EventBus.getDefault().postSticky(eventBean);
    }

    @OnClick(R.id.layout_btn_poster_home_save)
    void clickBtnSave() {
        autoObtainStoragePermission();
    }

    @OnClick(R.id.layout_btn_poster_home_return)
    void clickBtnReturn() {
        getActivity().getSupportFragmentManager();
        // Requires the host activity to be a PosterActivity; the cast throws otherwise.
        PosterActivity.posterExit(((PosterActivity) getActivity()));

    }


    /**
     * 自动获取存储权限
     */
    private void autoObtainStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6 to 9 asks for write access, 10 and later for read access. For example, SDK
            // 28 requests WRITE_EXTERNAL_STORAGE and SDK 30 requests READ_EXTERNAL_STORAGE. Below
            // 6, permissions are granted at install time, so the poster is saved at once.
            String permission = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_EXTERNAL_STORAGE;
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                // Saving then continues in onRequestPermissionsResult, and only if the user grants
                // the permission.
                requestPermissions(new String[]{permission}, STORAGE_PERMISSIONS_REQUEST_CODE);
            } else {
                mPosterPresenter.saveViewForBitmap();
            }
        } else {
            mPosterPresenter.saveViewForBitmap();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSIONS_REQUEST_CODE) {
            // Only one permission was requested, so the first result decides. An empty array, as
            // when the request is interrupted, counts as a refusal and shows a toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPosterPresenter.saveViewForBitmap();
            } else {
                ToastUtil.showTextToast("请允许打开操作SDCard权限");
            }
        }

    }
}
