// Stand-in for the Puzzle library (com.xiaopo.flying.puzzle, a modified fork no registry serves): a
// new, not yet existing, time-stamped .jpg file for a finished puzzle, in Pictures/<folderName> or,
// when that folder cannot be made, in the app's files folder.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    public static File getNewFile(Context context, String folderName) {
        String name = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + ".jpg";
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            folder = context.getFilesDir();
        }
        return new File(folder, name);
    }
}
