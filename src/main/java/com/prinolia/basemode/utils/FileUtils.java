package com.prinolia.basemode.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;

public class FileUtils {
    /**
     * The SDCard base directory
     */
    public static final File externalStorageDirectory = Environment.getExternalStorageDirectory();
    public static String packageFilesDirectory = null;
    /**
     * The base path to directory where persist all the data outside of this app
     */
    public static String storagePath = null;
    public static String storagePicturesPath = null;
    public static String storageVideosPath = null;
    private static String mDefaultFolder = "eHouse";

    /**
     * Builds a cold Observable, so nothing touches storage until it is subscribed. It emits one
     * File for the saved JPEG. The seed value from just() is ignored, and any IOException reaches
     * the subscriber as onError.
     */
    public static Observable<File> saveImageToGallery(Context context, Bitmap bitmap) {
        return Observable.just("").map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {
                String imageFolder = null;
                // Prefers the root of shared external storage while it is mounted. Otherwise it
                // falls back to the app-specific Pictures directory, which may be unavailable.
                if (BaseUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
                    imageFolder = Environment.getExternalStorageDirectory().getAbsolutePath();
                } else {
                    File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    if (null != externalFilesDir) {
                        imageFolder = externalFilesDir.getAbsolutePath();
                    }
                }
                imageFolder = imageFolder + File.separator + "eHouse";
                return imageFolder;
            }
        }).map(new Function<String, File>() {
            @Override
            public File apply(String imageFolder) throws Exception {
                File fileFolder = new File(imageFolder);
                if (!fileFolder.exists()) {
                    fileFolder.mkdirs();
                }
                // The file name is the current time in milliseconds, for example
                // 1234567890123.jpg, so names are distinct only per millisecond.
                String imageFileName = System.currentTimeMillis() + ".jpg";
                File file = new File(fileFolder, imageFileName);//实例化SD卡图片保存路径参数
                FileOutputStream out = new FileOutputStream(file);
                // JPEG quality is 90 on the 0 to 100 scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
                out.close();
                return file;
            }
        });
    }

    /**
     * 获取根目录
     */
    public static String getPath() {
        return getPath(null);
    }
    /**
     * Caches the path after the first call. If the directory cannot be created, the cache is reset
     * to null, null is returned, and the next call tries again.
     */
    public static String getPicturesPath(){
        if (storagePicturesPath == null) {
            storagePicturesPath = getPath(null) + "/Pictures";
        }
        File dirs = new File(storagePicturesPath);
        if (!dirs.exists() && !dirs.mkdirs()) {
            storagePicturesPath = null;
        }
        return storagePicturesPath;
    }
    /**
     * Return the base path where this app saves all the stuffs managed by the system
     *
     * @param context a Context that allow this module to get data by the ContentProvider
     * @return The base path to this app in the sdcard
     */
    public static String getPath(Context context) {
        // The first result is cached for the process. The context is used only when the external
        // directory cannot be created. If that fallback also yields null, storagePath stays null
        // and the next call retries.
        if (storagePath == null) {
            storagePath = externalStorageDirectory.getAbsolutePath() + "/" + mDefaultFolder;
            File dirs = new File(storagePath);
            //Try to create the directory... if it fails we will save the data in the package folder
            if (!dirs.exists() && !dirs.mkdirs()) {
                storagePath = getPathInPackage(context, true);
            }
        }
        return storagePath;
    }

    /**
     * Get the package path so this app can save files over there
     *
     * @param context     The Context that allows this module to get info from ContentProvider (it could be null)
     * @param createFirst True to make a newly created folder readable, writable and executable for the owner
     * @return The path created in the Package
     */
    public static String getPathInPackage(Context context, boolean createFirst) {
        // This branch runs only when a context is given and nothing is cached yet. A null context
        // just returns the cached value, which may be null.
        if (context != null && (packageFilesDirectory == null)) {
            String packageFilesDirectory = context.getFilesDir() + "/" + mDefaultFolder;
            File outputFolder = new File(packageFilesDirectory);
            if (!outputFolder.exists()) {
                if (outputFolder.mkdirs()) {
                    if (createFirst) {
                        // ownerOnly=true limits these permissions to the owner. It is applied
                        // only to a folder created by this call.
                        outputFolder.setExecutable(true, true);
                        outputFolder.setReadable(true, true);
                        outputFolder.setWritable(true, true);
                    }
                } else {
                    // Leaving the cache null lets a later call retry the creation.
                    packageFilesDirectory = null;
                }
            }

            FileUtils.packageFilesDirectory = packageFilesDirectory;
        }

        return packageFilesDirectory;
    }

}
