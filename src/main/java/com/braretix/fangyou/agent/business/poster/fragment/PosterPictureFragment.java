/*
 * Shows a sliding picture-source panel and turns the user's choice into a poster image event. The
 * panel can open the phone gallery or the camera, each behind a runtime permission check, or hand
 * the current PosterModelBean to ChooseHaiBaoPicActivity. A gallery or camera result is posted as
 * a sticky PosterEventBean, and then the fragment pops itself with a back press. The model bean
 * arrives as a sticky EventBus event, and only while the fragment is resumed. The camera's output
 * URI is kept in saved state so it is still known after the activity is recreated.
 */
package com.braretix.fangyou.agent.business.poster.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.base.BaseProjectFragment;
import com.braretix.fangyou.agent.business.ChooseHaiBaoPicActivity;
import com.braretix.fangyou.agent.business.poster.bean.PosterEventBean;
import com.braretix.fangyou.agent.business.poster.bean.PosterModelBean;
import com.braretix.fangyou.agent.business.poster.utils.PhotoUtils;
import com.melbetor.library.util.ToastUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PosterPictureFragment extends BaseProjectFragment {

    /**
     * Views from here down to liLayoutPosterModelPicture are filled by ButterKnife.bind in
     * onCreateView and nulled by unbinder.unbind in onDestroyView.
     */
    @BindView(R.id.tv_poster_model_picture_photo_album)
    TextView tvPosterModelPicturePhotoAlbum;
    @BindView(R.id.tv_poster_model_picture_house_album)
    TextView tvPosterModelPictureHouseAlbum;
    @BindView(R.id.tv_poster_model_picture_camera)
    TextView tvPosterModelPictureCamera;
    @BindView(R.id.tv_poster_model_picture_close)
    TextView tvPosterModelPictureClose;
    @BindView(R.id.li_layout_poster_model_picture)
    LinearLayout liLayoutPosterModelPicture;
    /**
     * Stays null until a sticky PosterModelBean is delivered to Event; it is the bean passed to
     * the house-album activity.
     */
    PosterModelBean modelBean;
    private Unbinder unbinder;
    /**
     * Request codes handed to PhotoUtils and matched in onActivityResult to tell a gallery pick
     * from a camera shot.
     */
    private static final int CODE_GALLERY_REQUEST = 160;
    private static final int CODE_CAMERA_REQUEST = 161;
    private static final int CODE_RESULT_REQUEST = 162;
    /**
     * Built in onActivityCreated and attached only to the exit animation, whose end closes the
     * fragment.
     */
    Animation.AnimationListener listener;
    private static final int OUTPUT_X = 480;
    private static final int OUTPUT_Y = 480;
    /**
     * FileProvider authority, the package name plus ".provider"; getUriForFile throws
     * IllegalArgumentException unless a provider with this authority is declared for the app.
     */
    private String provideName;
    /**
     * Camera shots are written into this directory, which is created if it is missing.
     */
    private String filePath = Environment.getExternalStorageDirectory().getPath() + "/appfangyou/poster/camera/";
    private Uri cropImageUri;
    /**
     * Where the camera writes its shot, read back in onActivityResult; it survives activity
     * recreation through the "imageUri" saved-state key.
     */
    private Uri imageUri;
    //拍照返回值
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;
    //相册返回值
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 4;

    /**
     * Because the subscription is sticky, registering in onResume at once delivers the last posted
     * PosterModelBean, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(PosterModelBean eventBean) {
        modelBean = eventBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_poster_model_house_picture, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the camera target if the activity was recreated while the camera app was in
            // front.
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
        // The panel slides in as soon as the fragment is attached.
        showPictureLayout(true);
        provideName = getActivity().getPackageName() + ".provider";
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Ending the exit animation pops this fragment the same way a back key would.
                getActivity().onBackPressed();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a camera result that arrives after recreation still knows the file it asked
        // for.
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != unbinder) {
            // The null check covers a view that was never created, so there is no binding to
            // clear.
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts only from onResume to onPause, so events reach Event only while the
        // fragment is resumed; the sticky bean is delivered again on each resume.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * true makes the panel visible and plays the enter animation; false plays the exit animation,
     * whose listener ends with a back press. Both last 500 ms, and fillAfter keeps the final frame
     * in place.
     */
    public void showPictureLayout(boolean isShow) {
        if (isShow) {
            Animation animFade = android.view.animation.AnimationUtils.loadAnimation(getActivity(), R.anim.pop_enter_anim);
            animFade.setDuration(500);
            animFade.setFillAfter(true);
            liLayoutPosterModelPicture.setVisibility(View.VISIBLE);
            liLayoutPosterModelPicture.startAnimation(animFade);
        } else {
            Animation animFade = android.view.animation.AnimationUtils.loadAnimation(getActivity(), R.anim.pop_exit_anim);
            animFade.setDuration(500);
            animFade.setFillAfter(true);
            liLayoutPosterModelPicture.startAnimation(animFade);
            animFade.setAnimationListener(listener);
        }
    }

    @OnClick({R.id.tv_poster_model_picture_photo_album, R.id.tv_poster_model_picture_house_album, R.id.tv_poster_model_picture_camera, R.id.tv_poster_model_picture_close, R.id.li_layout_poster_model_picture})
    public void onViewClicked(View view) {
        // A tap on the panel itself (li_layout_poster_model_picture) has no case and ends in
        // default, doing nothing.
        switch (view.getId()) {
            case R.id.tv_poster_model_picture_photo_album:
                autoObtainStoragePermission();
                break;
            case R.id.tv_poster_model_picture_house_album:
                Intent intent = new Intent();
                // Bundles the current model bean, which may still be null, and starts the activity
                // with request code 0. onActivityResult has no case for code 0, and this fragment
                // is popped right after.
                intent.putExtra(Param.PARCELABLE, BaseUtils.getBundle(modelBean));
                StartActUtils.startActResult(getActivity(), ChooseHaiBaoPicActivity.class, intent, 0);
                getActivity().onBackPressed();
                break;
            case R.id.tv_poster_model_picture_camera:
                autoObtainCameraPermission();
                break;
            case R.id.tv_poster_model_picture_close:
                showPictureLayout(false);
                break;
            default:
                break;
        }
    }

    /**
     * 动态获取读取相册权限
     */
    private void autoObtainStoragePermission() {
        // Below Android M, permissions are granted at install, so the gallery opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The fragment's own requestPermissions is used, so the answer comes back to this
                // fragment's onRequestPermissionsResult.
                requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        STORAGE_PERMISSIONS_REQUEST_CODE);
            } else {
                PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
            }
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
    }

    /**
     * 动态获取相机权限
     */
    private void autoObtainCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // If any one of camera, read or write storage is missing, all three are requested
            // together.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // The rationale flag is true after an earlier denial without "don't ask again", so
                // the toast tells the user they declined before.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.CAMERA)) {
                    ToastUtil.showTextToast("您已经拒绝过一次");
                }
                requestPermissions(new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        CAMERA_PERMISSIONS_REQUEST_CODE);//3
            } else {//有权限
                goCamera();
            }
        } else {
            goCamera();
        }
    }

    /**
     * 判断是否有SD卡
     */
    public static boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Builds a file named from the current milliseconds, e.g. 12345 gives
     * ".../appfangyou/poster/camera/12345.jpg", and asks the camera to write there.
     */
    void goCamera() {
        if (hasSdcard()) {
            String fileName = String.valueOf(System.currentTimeMillis());
            File file = new File(filePath + fileName + ".jpg");
            file.getParentFile().mkdirs();
            imageUri = Uri.fromFile(file);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {     //如果在Android7.0以上,使用FileProvider获取Uri
                imageUri = FileProvider.getUriForFile(getActivity(), provideName, file);
            }
            PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
        } else {
            ToastUtil.showTextToast("设备没有SD卡！");
        }
    }

    /**
     * 该方法用于返回 申请权限后的回调，成功后进入摄像头或相册界面、失败后弹出Toast
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                // Only the first result, CAMERA, is checked; an empty array, as for a cancelled
                // request, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    goCamera();
                } else {
                    ToastUtil.showTextToast("请允许打开相机权限");
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
                } else {
                    ToastUtil.showTextToast("请允许打开操作SDCard权限");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick only logs; nothing is posted and the panel stays open.
        if (resultCode != Activity.RESULT_OK) {
            Log.e("poster", "onActivityResult: resultCode!=RESULT_OK");
            return;
        }
        switch (requestCode) {
            case CODE_GALLERY_REQUEST:
                // Turns the content URI returned by the gallery into a file path.
                String path = PhotoUtils.getPath(getActivity(), data.getData());
                PosterEventBean event = new PosterEventBean(path, "7");
                // Posted sticky so a subscriber that registers after this fragment closes still
                // receives it.
                EventBus.getDefault().postSticky(event);
                getActivity().onBackPressed();
                break;
            case CODE_CAMERA_REQUEST:
                PosterEventBean eventBean = new PosterEventBean(imageUri + "", "7");
                EventBus.getDefault().postSticky(eventBean);
                getActivity().onBackPressed();
                break;
            default:
                break;
        }
    }
}
