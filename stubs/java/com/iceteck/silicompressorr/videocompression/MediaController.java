// Stand-in for SiliCompressor (com.iceteck.silicompressorr, a modified fork no registry serves): the
// progress callback of a video compression.
package com.iceteck.silicompressorr.videocompression;

public class MediaController {

    public interface CompressProgressListener {
        /** @param percent 0 to 100 */
        void onProgress(float percent);
    }
}
