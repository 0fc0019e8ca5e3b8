package com.prinolia.basemode.widget.ImagePicker.widget.subsamplingview;

/**
 * Image加载事件回调接口
 */
public class OnImageEventListener {

    /**
     * 准备好了
     */
    public void onReady() {

    }

    /**
     * 加载结束
     *
     * @param width
     * @param height
     */
    public void onImageLoaded(int width, int height) {

    }

    /**
     * 预加载失败
     *
     * @param e
     */
    public void onPreviewLoadError(Exception e) {

    }

    /**
     * 图片加载失败
     *
     * @param e
     */
    public void onImageLoadError(Exception e) {

    }

    /**
     * 通道加载失败
     *
     * @param e
     */
    public void onTileLoadError(Exception e) {

    }

}
