/*
 * Keeps the page's current image list and uploads each image that has no pathUrl, one request per
 * image. Requests in flight are tracked in an identity map, so the same object is never uploaded
 * twice at once. Each attempt resets the bean's error state, finds a local file (copying content
 * uris to cache) and, when to58 is set, checks the size floor. It then writes progress and the
 * result into the bean and posts the bean on the bus. isFinish and getMinErrorDates scan the list
 * last passed to upDates.
 */
package com.prinolia.basemode.utils.image;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.prinolia.basemode.entity.ImageUpBean;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.FileProgressRequestBody;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.event.BusFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 图片上传：upDates 传入页面的图片列表，其中还没有网络地址（pathUrl）的图片逐张上传
 * （POST /file/merchant/rms/files）。每次进度变化、成功或失败都把该图片作为事件发到事件总线，
 * 页面据此刷新对应的一项。
 */
public class ImageUpHelper {

    /**
     * 上传 58 时图片宽高的最小值
     */
    private static final int MIN_58_SIZE = 600;

    /**
     * Used for the cache directory and content resolver when copying content uris.
     */
    private Context context;
    /**
     * 当前图片列表，即最近一次 upDates 传入的列表（不复制）
     */
    private List<ImageInforBean> images = new ArrayList<>();
    /**
     * 正在上传的图片
     */
    private Map<ImageInforBean, Disposable> uploading = new IdentityHashMap<>();
    /**
     * Read when each upload starts, so changing it does not affect uploads already running.
     */
    private boolean to58;

    public ImageUpHelper(Context context) {
        this.context = context;
    }

    /**
     * 是否同步到 58：为 true 时上传带 to58 参数，并且宽或高小于 600 的图片不上传（ERROR_MIN）。
     */
    public void setTo58(boolean to58) {
        this.to58 = to58;
    }

    /**
     * 以 list 作为当前图片列表，上传其中还没有 pathUrl 且不在上传中的图片（失败的会重新上传）；
     * 已不在列表中的图片停止上传。
     */
    public void upDates(List<ImageInforBean> list) {
        // A null list becomes an empty list, which makes the loop below cancel every upload in
        // flight.
        images = list == null ? new ArrayList<ImageInforBean>() : list;
        // Collected first, because removing from uploading while iterating its keySet would break
        // the iteration.
        List<ImageInforBean> removed = new ArrayList<>();
        for (ImageInforBean bean : uploading.keySet()) {
            // ImageInforBean does not override equals, so contains also matches by identity, the
            // same rule as the map.
            if (!images.contains(bean)) {
                removed.add(bean);
            }
        }
        for (ImageInforBean bean : removed) {
            // dispose cancels the request, so no more progress or result callbacks arrive for an
            // image the page has dropped.
            uploading.remove(bean).dispose();
        }
        // Iterates a copy, so changes made to the shared list while upImage posts events cannot
        // disturb this loop.
        for (ImageInforBean bean : new ArrayList<>(images)) {
            upImage(bean);
        }
    }

    public List<ImageInforBean> getImages() {
        return images;
    }

    /**
     * 上传一张图片；已有 pathUrl（已上传或来自服务器）或正在上传时不做任何事。
     * 清空 pathUrl 的图片（如重新选择后）会再次上传。
     */
    public void upImage(final ImageInforBean bean) {
        // Repeat calls while a request is in flight are ignored, because the map holds this exact
        // object.
        if (bean == null || !TextUtils.isEmpty(bean.getPathUrl()) || uploading.containsKey(bean)) {
            return;
        }
        // Clearing the old error and progress before each attempt lets a retried image drop its
        // failure layer and show progress again.
        bean.setErrorType(0);
        bean.setShowMinError(false);
        bean.setProgress(0);
        String filePath = getFilePath(bean);
        if (TextUtils.isEmpty(filePath)) {
            // An image with neither path nor uri, or a content uri that cannot be copied, is
            // reported as an upload failure.
            fail(bean, ImageInforBean.ERROR_UPLOAD);
            return;
        }
        if (to58 && isTooSmall(filePath)) {
            fail(bean, ImageInforBean.ERROR_MIN);
            return;
        }
        // A type of 0 or less sends no fileTypeId.
        String fileTypeId = bean.getType() > 0 ? String.valueOf(bean.getType()) : null;
        Disposable disposable = BaseHttpFactory.upLoadsImg(fileTypeId, to58 ? "1" : null, filePath, new FileProgressRequestBody.ProgressListener() {
            @Override
            public void transferred(long number, long total) {
                // An unknown or zero total cannot give a percentage, so the update is skipped.
                if (total <= 0) return;
                // 100 留给上传成功，传输中最多 99
                int progress = (int) Math.min(99, number * 100 / total);
                if (progress != bean.getProgress()) {
                    bean.setProgress(progress);
                    BusFactory.getBus().post(bean);
                }
            }
        }).subscribe(new Consumer<ImageUpBean>() {
            @Override
            public void accept(ImageUpBean imageUpBean) throws Exception {
                // Removed before either outcome is handled, so a later upImage call can retry this
                // image.
                uploading.remove(bean);
                // A reply without a url counts as a failure even though the request itself
                // succeeded.
                if (imageUpBean == null || TextUtils.isEmpty(imageUpBean.getUrl())) {
                    fail(bean, ImageInforBean.ERROR_UPLOAD);
                    return;
                }
                bean.setId(imageUpBean.getId());
                bean.setPathUrl(imageUpBean.getUrl());
                bean.setProgress(100);
                BusFactory.getBus().post(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                JLog.e("图片上传失败：" + throwable.getMessage());
                uploading.remove(bean);
                fail(bean, ImageInforBean.ERROR_UPLOAD);
            }
        });
        // 上传结果可能已同步返回（失败时），此时不再记为上传中
        if (!disposable.isDisposed() && TextUtils.isEmpty(bean.getPathUrl()) && bean.getErrorType() == 0) {
            uploading.put(bean, disposable);
        }
    }

    /**
     * @return 0 全部上传完成；大于 0 为仍在上传的张数；小于 0 为上传失败张数的相反数
     */
    public int isFinish() {
        // Example: five images with 3 uploaded, 1 running and 1 failed give 1, because running
        // images take priority; 3 uploaded and 2 failed give -2. ERROR_MIN images count as failed,
        // and an empty list gives 0.
        int loading = 0;
        int failed = 0;
        for (ImageInforBean bean : images) {
            if (!TextUtils.isEmpty(bean.getPathUrl())) continue;
            if (bean.getErrorType() != 0) {
                failed++;
            } else {
                loading++;
            }
        }
        return loading > 0 ? loading : -failed;
    }

    /**
     * @return 像素过低而未上传的张数
     */
    public int getMinError() {
        return getMinErrorDates().size();
    }

    /**
     * @return 像素过低而未上传的图片
     */
    public List<ImageInforBean> getMinErrorDates() {
        List<ImageInforBean> list = new ArrayList<>();
        for (ImageInforBean bean : images) {
            // Images that later got a pathUrl are not counted, even if an older errorType value is
            // still set.
            if (TextUtils.isEmpty(bean.getPathUrl()) && bean.getErrorType() == ImageInforBean.ERROR_MIN) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * The bus post lets the page refresh the item; an ERROR_MIN image still shows no failure layer
     * until showMinError is set.
     */
    private void fail(ImageInforBean bean, int errorType) {
        bean.setErrorType(errorType);
        bean.setProgress(0);
        BusFactory.getBus().post(bean);
    }

    /**
     * 本地文件路径：优先 path，其次 file 形式的 uri；content 形式的 uri 先复制到缓存目录，
     * 文件名以 "_compress.jpg" 结尾，上传后由 BaseHttpFactory.upLoadsImg 删除。
     */
    private String getFilePath(ImageInforBean bean) {
        if (!TextUtils.isEmpty(bean.getPath())) {
            return bean.getPath();
        }
        Uri uri = bean.getUri();
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            File file = new File(context.getCacheDir(), System.currentTimeMillis() + "_compress.jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                // A null stream gives no path, which upImage reports as ERROR_UPLOAD.
                if (in == null) return null;
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return file.getAbsolutePath();
        }
        // For a file uri, or any other scheme, the uri's path is used directly.
        return uri.getPath();
    }

    private boolean isTooSmall(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the header for the size and allocates no pixels.
        BitmapFactory.decodeFile(filePath, options);
        // 读不出尺寸时交给服务器判断
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return false;
        }
        // Example: 800x599 is too small because its height is under 600; 600x600 passes.
        return options.outWidth < MIN_58_SIZE || options.outHeight < MIN_58_SIZE;
    }
}
