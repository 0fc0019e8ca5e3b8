/*
 * Starts one file download through the FileDownloader library and reports its result to an
 * OnDownloadListener. Only completion, with the saved path, and failure, with the error message,
 * are forwarded; the pending, progress, paused and warn callbacks do nothing.
 */
package com.braretix.fangyou.agent.publichouse.pdf;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;

public class DownloadUtil {


    public static void download(String url, String path, final OnDownloadListener listener) {
        // setForceReDownload(true) makes the library fetch the file again even if a finished copy
        // already exists at path. start() queues the task and returns at once, so the outcome
        // arrives only through the listener callbacks.
        FileDownloader.getImpl().create(url).setPath(path).setListener(new FileDownloadLargeFileListener() {
            @Override
            protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {

            }

            @Override
            protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                listener.onDownloadSuccess(task.getPath());

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // Only the message is forwarded, and it can be null for a Throwable built without
                // one.
                listener.onDownloadFailed(e.getMessage());

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        }).setForceReDownload(true).start();

    }

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);
        void onDownloading(int progress);
        void onDownloadFailed(String message);
    }

}
