/*
 * Static wrappers around Glide. Each first calls canLoad, then builds one request that differs
 * only in placeholders, caching, transforms, gif decoding or Bitmap delivery. Image views are
 * filled directly, while the Bitmap variants hand the result to a LoadImageCallBack through the
 * private CallBackTarget. Requests start with Glide.with(context), so a request made with an
 * Activity follows that Activity's lifecycle.
 */
package com.melbetor.library.helper.ImageLoader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 图片加载（Glide）。model 可以是网络地址、本地路径、Uri、File 或资源 id
 */
public class ImageLoader {

    /**
     * 页面已销毁时不再发起加载（Glide 对已销毁的 Activity 会抛异常）
     */
    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        // Only an Activity can be checked; application and other contexts always pass.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // isDestroyed is checked as well because an activity can be destroyed without
            // isFinishing being set, for example across a configuration change.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    public static void loadImage(Context context, Object model, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * @param placeholder 加载中与加载失败时显示的图
     */
    public static void loadImage(Context context, Object model, int placeholder, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // The same resource is shown while loading and on failure.
        Glide.with(context).load(model).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * 指定内存与磁盘缓存策略加载
     */
    public static void loadImage(Context context, Object model, boolean skipMemoryCache,
                                 DiskCacheStrategy strategy, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(model).skipMemoryCache(skipMemoryCache).diskCacheStrategy(strategy).into(imageView);
    }

    /**
     * 以 Bitmap 回调加载结果
     */
    public static void loadImage(Context context, Object model, int placeholder, int error,
                                 final LoadImageCallBack callBack) {
        if (!canLoad(context)) {
            return;
        }
        // The error drawable is passed on to onLoadFailed; the placeholder goes to the target's
        // load-start callback, which CallBackTarget does not override.
        Glide.with(context).asBitmap().load(model).placeholder(placeholder).error(error)
                .into(new CallBackTarget(callBack));
    }

    /**
     * 分别指定加载中与加载失败的图
     */
    public static void loadImageErr(Context context, Object model, int placeholder, int error, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(model).placeholder(placeholder).error(error).into(imageView);
    }

    /**
     * 圆角图，radius 单位 dp
     */
    public static void loadImageRound(Context context, Object model, ImageView imageView, int radius) {
        if (!canLoad(context)) {
            return;
        }
        // dp to px rounded to nearest: 8dp at density 2.75 gives 22.0 + 0.5, cut to 22.
        int px = (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f);
        // Glide's RoundedCorners needs a radius above 0, so a 0dp request becomes 1px; CenterCrop
        // runs first, so the corners are rounded on the cropped image.
        Glide.with(context).load(model).transform(new CenterCrop(), new RoundedCorners(Math.max(px, 1))).into(imageView);
    }

    /**
     * 播放 gif（加载动画）
     */
    public static void loading(Context context, int gifResId, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // asGif makes Glide decode the resource as an animated GIF.
        Glide.with(context).asGif().load(gifResId).into(imageView);
    }

    /**
     * 获取原尺寸 Bitmap
     */
    public static void getBitamp(Context context, Object model, LoadImageCallBack callBack) {
        if (!canLoad(context)) {
            return;
        }
        // CallBackTarget uses CustomTarget's no-argument size, Target.SIZE_ORIGINAL, so the bitmap
        // keeps the source's full dimensions.
        Glide.with(context).asBitmap().load(model).into(new CallBackTarget(callBack));
    }

    /**
     * 获取不超过 size x size 的 Bitmap
     */
    public static void getBitamp(Context context, Object model, int size, LoadImageCallBack callBack) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).asBitmap().load(model).override(size, size).into(new CallBackTarget(callBack));
    }

    private static class CallBackTarget extends CustomTarget<Bitmap> {
        private final LoadImageCallBack callBack;

        CallBackTarget(LoadImageCallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            // A null callback is allowed; the result is then dropped.
            if (callBack != null) {
                callBack.onBitmap(resource);
            }
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            if (callBack != null) {
                callBack.onLoadFailed(errorDrawable);
            }
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
        }
    }

    /**
     * Bitmap 加载回调
     */
    public abstract static class LoadImageCallBack {

        public abstract void onBitmap(Bitmap bitmap);

        /**
         * Optional override; by default a failure is ignored.
         */
        public void onLoadFailed(Drawable errorDrawable) {
        }
    }
}
