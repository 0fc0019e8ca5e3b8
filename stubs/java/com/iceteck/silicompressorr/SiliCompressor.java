// Stand-in for SiliCompressor (com.iceteck.silicompressorr, a modified fork no registry serves). The
// fork re-encodes a video to 720p with MediaCodec, which is not available here; this stand-in copies
// the video unchanged into destDir under a new name, reports 100 % and returns the copy's path, so
// the caller gets a separate file as it would from the real compressor.
package com.iceteck.silicompressorr;

import android.content.Context;

import com.iceteck.silicompressorr.videocompression.MediaController;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SiliCompressor {
    private static SiliCompressor singleton;

    private SiliCompressor() {
    }

    public static SiliCompressor with(Context context) {
        if (singleton == null) {
            synchronized (SiliCompressor.class) {
                if (singleton == null) {
                    singleton = new SiliCompressor();
                }
            }
        }
        return singleton;
    }

    /**
     * @return the path of the output file in destDir
     * @throws IOException when the source cannot be read or the copy cannot be written
     */
    public String compress720Video(String videoFilePath, String destinationDir, int outWidth, int outHeight,
                                   int bitrate, MediaController.CompressProgressListener listener) throws IOException {
        File dir = new File(destinationDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + destinationDir);
        }
        File dest = new File(dir, "VIDEO_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4");
        InputStream in = new FileInputStream(videoFilePath);
        try {
            OutputStream out = new FileOutputStream(dest);
            try {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        if (listener != null) {
            listener.onProgress(100f);
        }
        return dest.getAbsolutePath();
    }
}
