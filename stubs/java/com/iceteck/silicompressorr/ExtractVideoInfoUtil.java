// Stand-in for SiliCompressor (com.iceteck.silicompressorr, a modified fork no registry serves):
// reads a video's width, height and bitrate with MediaMetadataRetriever (0 when the file does not
// say).
package com.iceteck.silicompressorr;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

public class ExtractVideoInfoUtil {
    private final int width;
    private final int height;
    private final int bitrate;

    public ExtractVideoInfoUtil(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            bitrate = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }

    private static int parse(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getVideoWidth() {
        return width;
    }

    public int getVideoHeight() {
        return height;
    }

    public int getVideoBitrate() {
        return bitrate;
    }
}
