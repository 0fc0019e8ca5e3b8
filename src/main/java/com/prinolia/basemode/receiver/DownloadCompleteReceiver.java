/*
 * Receives the download-complete broadcast and hands the finished download's id to
 * DownloadUtils.checkStatus, which reports the result and opens the installer.
 */
package com.prinolia.basemode.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prinolia.basemode.receiver.download.DownloadUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class DownloadCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);
        // A broadcast without the id extra gives -1, which is passed on unchanged.
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadUtils.getInstance().checkStatus(context,downloadId);
    }
}
