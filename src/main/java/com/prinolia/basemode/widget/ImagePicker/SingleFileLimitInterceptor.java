package com.prinolia.basemode.widget.ImagePicker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.melbetor.library.util.ToastUtil;

import java.io.File;
import java.io.Serializable;

/**
 * 单张图片大小限制：超过10M的图片不能选
 */
public class SingleFileLimitInterceptor implements Serializable {

    private static final long MAX_FILE_SIZE = 10 * 1024 * 1024;

    /**
     * @return true 可以选；false 不能选（已提示）
     */
    public boolean onFileChosen(Context context, Uri uri) {
        long size = getSize(context, uri);
        if (size > MAX_FILE_SIZE) {
            ToastUtil.showTextToast("图片不能超过10M");
            return false;
        }
        return true;
    }

    private long getSize(Context context, Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath()).length();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (Exception ignored) {
            // An unreadable size does not block the choice.
        } finally {
            if (cursor != null) cursor.close();
        }
        return 0;
    }
}
