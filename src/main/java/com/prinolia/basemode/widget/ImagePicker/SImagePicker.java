package com.prinolia.basemode.widget.ImagePicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.prinolia.basemode.widget.ImagePicker.activity.PhotoPickerActivity;

import java.util.ArrayList;

/**
 * 图片选择入口：SImagePicker.from(activity).maxCount(9).pickMode(1).forResult(requestCode)，
 * 结果是Uri列表，放在PhotoPickerActivity.EXTRA_RESULT_SELECTION。
 * pickMode 1 多选图片；2 选一张并裁成正方形保存到cropFilePath（头像）。
 */
public class SImagePicker {

    private static PickerConfig pickerConfig;

    private final Activity activity;
    private final Fragment fragment;
    private int maxCount = 1;
    private int rowCount = 4;
    private int pickMode = PhotoPickerActivity.MODE_IMAGE;
    private boolean showCamera;
    private String cropFilePath;
    private SingleFileLimitInterceptor fileInterceptor;
    private ArrayList<Uri> selected;

    private SImagePicker(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static void init(PickerConfig config) {
        pickerConfig = config;
    }

    public static PickerConfig getPickerConfig() {
        return pickerConfig;
    }

    public static SImagePicker from(Activity activity) {
        return new SImagePicker(activity, null);
    }

    /**
     * 结果回到fragment的onActivityResult
     */
    public static SImagePicker from(Fragment fragment) {
        return new SImagePicker(null, fragment);
    }

    /**
     * 最多选几张（pickMode 1）
     */
    public SImagePicker maxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /**
     * 每行几张
     */
    public SImagePicker rowCount(int rowCount) {
        this.rowCount = rowCount;
        return this;
    }

    /**
     * @param mode 1 多选图片，2 头像（单选并裁剪）
     */
    public SImagePicker pickMode(int mode) {
        this.pickMode = mode;
        return this;
    }

    public SImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /**
     * 头像模式裁剪后的保存路径
     */
    public SImagePicker cropFilePath(String path) {
        this.cropFilePath = path;
        return this;
    }

    public SImagePicker fileInterceptor(SingleFileLimitInterceptor interceptor) {
        this.fileInterceptor = interceptor;
        return this;
    }

    /**
     * 已选的图片，打开时显示为选中；它们也计入maxCount
     */
    public SImagePicker setSelected(ArrayList<Uri> selected) {
        this.selected = selected;
        return this;
    }

    public void forResult(int requestCode) {
        Activity host = activity != null ? activity : fragment.getActivity();
        if (host == null) {
            return;
        }
        Intent intent = new Intent(host, PhotoPickerActivity.class);
        intent.putExtra(PhotoPickerActivity.PARAM_MAX_COUNT, maxCount);
        intent.putExtra(PhotoPickerActivity.PARAM_ROW_COUNT, rowCount);
        intent.putExtra(PhotoPickerActivity.PARAM_MODE, pickMode);
        intent.putExtra(PhotoPickerActivity.PARAM_SHOW_CAMERA, showCamera);
        intent.putExtra(PhotoPickerActivity.PARAM_CROP_PATH, cropFilePath);
        intent.putExtra(PhotoPickerActivity.PARAM_INTERCEPTOR, fileInterceptor);
        if (selected != null) {
            intent.putParcelableArrayListExtra(PhotoPickerActivity.PARAM_SELECTED, selected);
        }
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
