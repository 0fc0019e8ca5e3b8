/*
 * Decodes a Base64 string (Base64.DEFAULT flags) and writes the raw bytes to the given path,
 * creating missing parent directories first. Write failures are printed and swallowed, so the
 * caller gets no signal.
 */
package com.melbetor.library.util;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具
 */
public class BitmapUtils {

    /**
     * base64 内容解码后写入文件，目录不存在时创建
     */
    public static void base64ToFile(String base64, String filePath) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        File file = new File(filePath);
        File parent = file.getParentFile();
        // getParentFile is null for a bare name such as "a.png", and then no directory is created.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
