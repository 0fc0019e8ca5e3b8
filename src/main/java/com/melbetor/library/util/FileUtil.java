/*
 * Reads an asset file as UTF-8 text and deletes a file or a directory tree recursively. Both
 * methods report failure only by printing a stack trace or by leaving files in place.
 */
package com.melbetor.library.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 读取 assets 下的文本文件，失败返回空字符串
     */
    public static String getFromAssets(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            char[] buf = new char[4096];
            int n;
            while ((n = reader.read(buf)) != -1) {
                sb.append(buf, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If reading fails partway, the text appended so far is returned. An empty result can mean
        // a missing asset or an empty file.
        return sb.toString();
    }

    /**
     * 删除文件或目录（含其中全部内容）
     */
    public static void DeleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children are deleted before their directory because File.delete removes a
                    // directory only when it is empty. When listFiles returns null, the directory
                    // itself is still attempted.
                    DeleteFile(child);
                }
            }
        }
        file.delete();
    }
}
