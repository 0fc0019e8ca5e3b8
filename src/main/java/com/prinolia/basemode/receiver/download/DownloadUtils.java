/*
 * Downloads a file through the system DownloadManager into the public Downloads folder and, when
 * the download succeeds, opens the package installer for it. download() first checks that the
 * system download provider is enabled and sends the user to its settings if not, then skips names
 * already being downloaded, offers to replace an existing file, and finally enqueues the request.
 * On completion a broadcast receiver calls checkStatus with the download id, which reads the
 * status and title and passes the title to installAPK. The title is set to the file name, and
 * installAPK rebuilds the path from that title, so the name given to download() must be the plain
 * file name used for both.
 */
package com.prinolia.basemode.receiver.download;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.prinolia.basemode.http.NetObserver;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class DownloadUtils {
    private static DownloadUtils downloadUtils;

    /**
     * Created on first call under the class lock; every later call returns the same instance.
     */
    public static DownloadUtils getInstance() {
        if (downloadUtils == null) {
            synchronized (DownloadUtils.class) {
                if (downloadUtils == null) downloadUtils = new DownloadUtils();
            }
        }
        return downloadUtils;
    }

    private DownloadUtils() {
    }

    /**
     * name serves as the file name in Downloads and as the download's title, which later lookups
     * match on.
     */
    public void download(final String url, final String name, final Context mContext) {
        PackageManager pckMan = mContext.getPackageManager();
        // Reads the enabled state of the system download provider package; DownloadManager can't
        // run while it is disabled.
        int state = pckMan.getApplicationEnabledSetting("com.android.providers.downloads");
        // Any of the three disabled states stops the download; default and enabled states
        // continue.
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER //cur this package disabled
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED //this package disabled
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
            showAlert(mContext, "系统下载管理器被禁止，需手动打开", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    VdsAgent.onClick(this, dialogInterface, i);
                    dialogInterface.dismiss();
                    // Opens the provider's app-details page; if no activity handles that, falls
                    // back to the general app list.
                    try {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + "com.android.providers.downloads"));
                        mContext.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                        mContext.startActivity(intent);
                    }
                }
            });
            // Nothing is enqueued; the user has to call download again after enabling the
            // provider.
            return;
        }

        // Only downloads in the running state with exactly this title count here.
        if (isDownLoading(mContext, name)) {
            ToastUtil.showTextToast(name + "：正在下载中..");
            return;
        }

        // The same path that setDestinationInExternalPublicDir uses in startDownLoad.
        final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
        if (file.exists() && file.isFile()) {
            showAlert(mContext, file.getName() + "已存在，是否重新下载？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    // Deletes the old file on an io thread, then starts the new download back on
                    // the main thread once the delete has run.
                    Observable.just(file)
                            .map(new Function<File, File>() {
                                @Override
                                public File apply(File file) throws Exception {
                                    file.delete();
                                    return file;
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new NetObserver<File>(null) {
                                @Override
                                public void onNext(File file) {
                                    super.onNext(file);
                                    startDownLoad(url, name, mContext);
                                }
                            });
                }
            });
        } else {
            startDownLoad(url, name, mContext);
        }


    }

    /**
     * The id returned by enqueue isn't kept; the completion broadcast carries it to checkStatus.
     */
    private void startDownLoad(String url, String name, Context context) {
        ToastUtil.showTextToast("开始下载：" + name);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Downloads don't run while roaming, and the notification is shown during the download and
        // after it completes.
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // checkStatus and isDownLoading find the file by the download's title
        request.setTitle(name);
        request.setDescription("正在下载中...");
        request.setVisibleInDownloadsUi(true);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }

    private boolean isDownLoading(Context context, String name) {
        boolean isDownLoading = false;
        DownloadManager.Query query = new DownloadManager.Query();
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // A query with no filter returns every download the manager knows about.
        Cursor cursor = downloadManager.query(query);
        while (cursor.moveToNext()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_RUNNING:
                    if (name != null && name.equals(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE)))) {
                        isDownLoading = true;
                    }
                    break;
            }
            // Stops at the first running download with a matching title.
            if (isDownLoading) {
                break;
            }
        }
        cursor.close();
        return isDownLoading;
    }

    // 检查下载状态
    public void checkStatus(Context context, long id) {
        //通过downloadId查询下载情况
        DownloadManager.Query query = new DownloadManager.Query();
        // Limits the query to the one download from the broadcast, so at most one row is read.
        query.setFilterById(id);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = downloadManager.query(query);
        // No row for the id, as with -1, means nothing is reported.
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                // Pending and running states are only logged; paused and other states fall through
                // the switch without action.
                case DownloadManager.STATUS_PENDING:
                    JLog.i("下载延迟");
                    break;

                case DownloadManager.STATUS_RUNNING:
                    JLog.i("正在下载");
                    break;

                case DownloadManager.STATUS_SUCCESSFUL:
                    JLog.i("下载完成");

                    // A second query by the same id reads the title, which equals the file name
                    // under Downloads.
                    DownloadManager.Query query2 = new DownloadManager.Query();
                    query2.setFilterById(id);
                    Cursor c = downloadManager.query(query2);
                    String name = null;
                    if (c.moveToFirst()) {
                        name = c.getString(c.getColumnIndex(DownloadManager.COLUMN_TITLE));
                    }
                    c.close();
                    installAPK(context, name);
                    Toast.makeText(context, name + "下载完成", Toast.LENGTH_SHORT).show();
                    break;

                case DownloadManager.STATUS_FAILED:
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    break;
            }

        }
        cursor.close();
    }

    /**
     * Builds the file from Downloads plus the title and asks the system to view it as an APK.
     */
    private void installAPK(Context context, String AppName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), AppName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the context may come from a broadcast receiver and not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        // If no activity can handle the install intent, the user gets a toast instead of a crash.
        if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) context.startActivity(intent);
        else ToastUtil.showTextToast("下载完成，请打开安装页面");
    }

    /**
     * Does the same as DownloadCompleteReceiver: takes the id from the completion broadcast and
     * passes it to checkStatus.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            checkStatus(context, downloadId);
        }
    };

    /**
     * The confirm button runs the given listener; the cancel button only closes the dialog.
     */
    private void showAlert(Context context, String msg, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage(msg)
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                    }
                }).create().show();
    }
}
