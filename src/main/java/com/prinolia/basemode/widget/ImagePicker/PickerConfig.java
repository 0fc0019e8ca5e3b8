package com.prinolia.basemode.widget.ImagePicker;

import android.content.Context;

import com.prinolia.basemode.widget.ImagePicker.imageloader.GlideImageLoader;

/**
 * 图片选择器的全局配置：应用Context、缩略图加载器、标题栏颜色
 */
public class PickerConfig {

    private final Context appContext;
    private final GlideImageLoader imageLoader;
    private final int toolbaseColor;

    private PickerConfig(Builder builder) {
        this.appContext = builder.appContext;
        this.imageLoader = builder.imageLoader;
        this.toolbaseColor = builder.toolbaseColor;
    }

    public Context getAppContext() {
        return appContext;
    }

    public GlideImageLoader getImageLoader() {
        return imageLoader;
    }

    public int getToolbaseColor() {
        return toolbaseColor;
    }

    public static class Builder {
        private Context appContext;
        private GlideImageLoader imageLoader;
        private int toolbaseColor;

        public Builder setAppContext(Context context) {
            this.appContext = context.getApplicationContext();
            return this;
        }

        public Builder setImageLoader(GlideImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        /**
         * @param color 选择页标题栏的颜色
         */
        public Builder setToolbaseColor(int color) {
            this.toolbaseColor = color;
            return this;
        }

        public PickerConfig build() {
            return new PickerConfig(this);
        }
    }
}
