/*
 * Static helpers start the system image picker or the camera from a fragment. Later, getPath turns
 * the Uri that comes back to that fragment's onActivityResult into a file path, and it goes
 * through getDataColumn whenever MediaStore has to be queried. The public instance method
 * onClickSave draws the view from ModelFactory's printScreen into a white-backed bitmap and saves
 * it through FileUtils. It then asks the media scanner to index the file before it notifies the
 * listener. No state is kept between calls, so the caller has to create and keep the camera's
 * imageUri itself.
 */
package com.braretix.fangyou.agent.business.poster.utils;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.mvp.control.IPosterSaveShare;
import com.prinolia.basemode.utils.FileUtils;
import com.prinolia.basemode.utils.RxUtils;
import com.braretix.fangyou.agent.business.poster.factory.ModelFactory;
import com.melbetor.library.util.ToastUtil;

import java.io.File;

/**
 * 海报用的图片工具：打开相册、拍照、把相册返回的 Uri 转成文件路径，以及把当前海报模板保存到相册。
 */
public class PhotoUtils {

    /**
     * 打开系统相册选一张图片，结果回到 fragment 的 onActivityResult
     */
    public static void openPic(Fragment fragment, int requestCode) {
        // ACTION_PICK on the external images collection limits the picker to images, and
        // requestCode lets the fragment tell this result apart from the camera's.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        fragment.startActivityForResult(photoPickerIntent, requestCode);
    }

    /**
     * 拍照，照片写到 imageUri（7.0 以上为 FileProvider 的 Uri，需要授予写权限）
     */
    public static void takePicture(Fragment fragment, Uri imageUri, int requestCode) {
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intentCamera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // With EXTRA_OUTPUT the full-size photo is written to imageUri, so the caller reads the
        // photo from that Uri rather than from the result intent.
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        fragment.startActivityForResult(intentCamera, requestCode);
    }

    /**
     * 相册返回的 Uri 转为文件路径：file:// 直接取路径；content:// 查 MediaStore 的 _data 列；
     * 4.4 起的文档 Uri（外部存储、下载、媒体）先换成对应的媒体 Uri 再查。查不到时返回 null。
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // Storage-framework document Uris carry a provider-specific id rather than a MediaStore
        // row, so each known authority is mapped first; an unknown authority falls through to
        // null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // 形如 "primary:DCIM/a.jpg"
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                // Only the primary volume is resolved: "primary:DCIM/a.jpg" gives the external
                // storage root plus "/DCIM/a.jpg". Other volumes, and ids without a colon, return
                // null.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                String id = DocumentsContract.getDocumentId(uri);
                // Some download providers put the real path straight into the id as
                // "raw:/storage/..."; dropping the four-character prefix leaves that path.
                if (id.startsWith("raw:")) {
                    return id.substring(4);
                }
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // 形如 "image:123"
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                Uri contentUri = null;
                // The part before the colon names the media collection and the part after it is
                // the row id, so "image:123" queries the images table with _id=123. Any other
                // type, or a missing id, gives null.
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri == null || split.length < 2) {
                    return null;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        // Ordinary content Uris, such as the ones ACTION_PICK usually returns, are queried
        // directly for their data column.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Reads the _data column of the first matching row. It returns null when there is no cursor,
     * no row or no such column, or when the query throws. The finally block closes the cursor on
     * every path, including the early return.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        final String column = MediaStore.Images.Media.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // getColumnIndex gives -1 when the provider does not expose the column, and
                // getString would throw on that index.
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 把当前海报模板（ModelFactory 最后生成的那个）画成图片存入相册，成功后回调 isPosterSave
     */
    public void onClickSave(final Context context, final IPosterSaveShare listener) {
        // The template view must already be laid out. Before layout, viewToBitmap returns null and
        // the user only sees the failure toast.
        Bitmap bitmap = viewToBitmap(ModelFactory.getInstance().printScreen());
        if (bitmap == null) {
            ToastUtil.showTextToast("保存失败");
            return;
        }
        // Saving is asynchronous: the file arrives later in onNext, and the broadcast and listener
        // run only if a non-null file comes back.
        FileUtils.saveImageToGallery(context, bitmap)
                .compose(RxUtils.getInstance().<File>getSchedulersTransformer())
                .subscribe(new NetObserver<File>(null) {
                    @Override
                    public void onNext(File file) {
                        super.onNext(file);
                        if (file == null) {
                            return;
                        }
                        // 通知相册刷新
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        if (listener != null) {
                            listener.isPosterSave();
                        }
                    }
                });
    }

    /**
     * 按 view 当前的宽高画出来，白底；尚未布局（宽或高为 0）时返回 null
     */
    private Bitmap viewToBitmap(View view) {
        // A view that has not been measured reports a width or height of 0, and createBitmap
        // throws on a zero size, so such views give null.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap is fully transparent; painting it white first keeps any area the
        // view leaves undrawn white in the saved image.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
