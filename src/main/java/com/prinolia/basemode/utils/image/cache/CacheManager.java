/*
 * Keeps one lazily created CacheManager and hands out caches backed by a single folder.
 * getImageInnerCache builds a new DirCache over the "image" subfolder of the app's internal cache
 * directory on every call. DirCache maps each key straight to a file name inside that folder, so
 * existence checks, paths and deletes all resolve the key against the same directory.
 */
package com.prinolia.basemode.utils.image.cache;

import android.content.Context;

import java.io.File;

/**
 * 缓存目录管理
 */
public class CacheManager {

    /**
     * 应用内部缓存下存放图片的目录名
     */
    private static final String IMAGE_DIR = "image";

    private static CacheManager manager;

    public static CacheManager getInstance() {
        if (manager == null) {
            synchronized (CacheManager.class) {
                if (manager == null) {
                    manager = new CacheManager();
                }
            }
        }
        return manager;
    }

    private CacheManager() {
    }

    /**
     * 内部存储（getCacheDir）中的图片缓存，目录不存在时创建，例如裁剪后的头像 avatar.png。
     */
    public Cache getImageInnerCache(Context context) {
        // Each call makes a new DirCache, and its constructor creates the folder if it is missing.
        return new DirCache(new File(context.getCacheDir(), IMAGE_DIR));
    }

    /**
     * 以一个目录为缓存，key 即目录下的文件名
     */
    private static class DirCache extends Cache {

        private final File directory;

        DirCache(File directory) {
            this.directory = directory;
            if (!directory.exists()) {
                // mkdirs also creates any missing parent folders.
                directory.mkdirs();
            }
        }

        @Override
        public File getDirectory() {
            return directory;
        }

        @Override
        public boolean exist(String key) {
            return new File(directory, key).exists();
        }

        @Override
        public String getAbsolutePath(String key) {
            return new File(directory, key).getAbsolutePath();
        }

        @Override
        public boolean deleteCacheItem(String key) {
            File file = new File(directory, key);
            // When the file is absent this returns false without trying to delete it.
            return file.exists() && file.delete();
        }
    }
}
