package com.prinolia.basemode.widget.ImagePicker.widget.subsamplingview;

/**
 * SubsamplingScaleImageView显示的图片来源
 */
public final class ImageSource {

    private final int resource;

    private ImageSource(int resource) {
        this.resource = resource;
    }

    /**
     * 资源图片，如R.mipmap.xxx
     */
    public static ImageSource resource(int resId) {
        return new ImageSource(resId);
    }

    int getResource() {
        return resource;
    }
}
