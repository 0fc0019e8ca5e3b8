package com.prinolia.basemode.widget.ImagePicker.imageloader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 用Glide加载选择页里的缩略图
 */
public class GlideImageLoader {

    private final Context context;

    public GlideImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 按指定大小居中裁剪显示
     */
    public void bindImage(ImageView imageView, Uri uri, int width, int height) {
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions().centerCrop().override(width, height))
                .into(imageView);
    }
}
