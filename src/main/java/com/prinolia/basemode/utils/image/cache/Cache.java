package com.prinolia.basemode.utils.image.cache;

import com.melbetor.library.util.FileUtil;

import java.io.File;

/**
 * 缓存抽象类
 */
public abstract class Cache {

    /**
     * @return the base directory of the cache.
     */
    public abstract File getDirectory();

    /**
     * Checks if an entry exists under {@code key}.
     */
    public abstract boolean exist(String key);

    /**
     * Gets the absolute path of the specified cache entry.
     */
    public abstract String getAbsolutePath(String key);

    /**
     * Deletes an entry from the cache if it exists.
     */
    public abstract boolean deleteCacheItem(String key);

    /**
     * Clears the cache by deleting its directory.
     */
    public void clear() {
        // This removes the whole base directory, so every entry goes at once. Subclasses only
        // decide the location through getDirectory().
        FileUtil.DeleteFile(getDirectory());
    }

}
