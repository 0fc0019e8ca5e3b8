/*
 * Returns the absolute path of a named folder, creating it if it is missing. The folder sits under
 * the external cache directory, or under the internal cache directory when there is no external
 * one.
 */
package com.braretix.fangyou.agent.utils;

import android.content.Context;

import java.io.File;

/**
 * 视频处理用到的目录
 */
public class VideoUtil {

    /**
     * 压缩/裁剪后视频的存放目录（应用缓存目录下的 dirName，外部缓存可用时放外部），不存在则创建
     */
    public static String getTrimmedVideoDir(Context context, String dirName) {
        File root = context.getExternalCacheDir();
        if (root == null) {
            root = context.getCacheDir();
        }
        File dir = new File(root, dirName);
        if (!dir.exists()) {
            // Missing parent folders are created too; the path is returned whether or not creation
            // succeeded.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
