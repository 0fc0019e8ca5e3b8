/*
 * Saves a bitmap as a quality-100 JPEG in the public Pictures directory, adds a MediaStore image
 * row for it, then broadcasts a media-scan intent for the same file. A null context or bitmap does
 * nothing. The file write must succeed first: on IOException the method returns before the
 * MediaStore step. A failed insert is printed and skipped, and the scan broadcast is still sent.
 */
package com.melbetor.library.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把图片保存到 SD 卡并加入系统相册
 */
public class BitmaptoCard {

    public static void saveImageToGallery(Context context, Bitmap bmp, String fileName) {
        if (context == null || bmp == null) {
            return;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // fileName is used exactly as given, while the data is always JPEG and the MIME type
            // below is fixed to image/jpeg.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // 插入系统图库
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // 通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
