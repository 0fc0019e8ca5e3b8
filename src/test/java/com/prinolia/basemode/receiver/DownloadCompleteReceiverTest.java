/*
 * One Robolectric test on a 360×780 dp screen follows an app update from offer to installer. It
 * sets the stub server's app version and starts the app logged in, then reads the update dialog.
 * Next it gives the host a download provider, public storage and a package installer. A download
 * is handed to H5Activity's WebView download listener, the matching DownloadManager request is
 * marked successful, and the completion broadcast is sent. The test expects an ACTION_VIEW intent
 * for the downloaded package and finally closes the still-open dialog.
 */
package com.prinolia.basemode.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.TextView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.H5Activity;
import com.braretix.fangyou.stub.StubServer;
import com.prinolia.basemode.event.BaseEvent;
import com.melbetor.library.util.event.BusFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** A newer version is offered on start; its package, downloaded from a web page, opens the installer when done. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class DownloadCompleteReceiverTest {
    /**
     * The MIME type of an Android package. It is used for the download, for the installer's intent
     * filter and for the expected install intent.
     */
    private static final String APK = "application/vnd.android.package-archive";
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** What a device has and the test host lacks: storage access, the download service and the package installer. */
    private static void deviceServices(Application app) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // public downloads lie on the external storage
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // Registers a package under the download provider's name, so the package manager reports
        // that package as installed.
        PackageInfo downloads = new PackageInfo();
        downloads.packageName = "com.android.providers.downloads";
        shadowOf(app.getPackageManager()).installPackage(downloads);
        ComponentName installer = new ComponentName("android.installer", "android.installer.Install");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(installer);
        IntentFilter apk = new IntentFilter(Intent.ACTION_VIEW);
        apk.addCategory(Intent.CATEGORY_DEFAULT);
        apk.addDataScheme("content");
        apk.addDataType(APK);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(installer, apk);
    }

    @Test
    public void aNewVersionIsOfferedAndItsDownloadOpensTheInstaller() throws Exception {
        synchronized (server.store()) {
            // The dialog below reads this version back as V1.34.0.
            server.store().appVersion = "1.34.0";
        }
        AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本V1.34.0", ((TextView) update.findViewById(R.id.tvVersion)).getText().toString());

        Application app = RuntimeEnvironment.getApplication();
        deviceServices(app);
        // a web page's download link hands the package to the app's download
        BaseEvent.H5Bean page = new BaseEvent.H5Bean();
        page.url = server.url() + "/download.html";
        BusFactory.getBus().postSticky(page);
        Activity h5 = Robolectric.buildActivity(H5Activity.class).setup().get();
        WebView web = AppRun.find(h5.findViewById(R.id.webview), 0, WebView.class);
        // Calls the WebView's download listener directly, as a link on the page would, with an
        // empty user agent and content disposition and a length of 1024.
        shadowOf(web).getDownloadListener().onDownloadStart(server.url() + "/files/agent-1.34.0.apk", "", "", APK, 1024);
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The id keeps the value of the last row the cursor returns; it stays -1 when the query
        // returns no rows.
        long id = -1;
        try (Cursor c = dm.query(new DownloadManager.Query())) {
            while (c.moveToNext()) id = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID));
        }
        DownloadManager.Request request = shadowOf(dm).getRequest(id);
        // The request's title is the file name at the end of the download URL.
        assertEquals("agent-1.34.0.apk", shadowOf(request).getTitle().toString());

        // the system finishes the download and tells the app
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The broadcast carries the download id and is addressed to the app's own package.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)
                .setPackage(app.getPackageName()));
        AppRun.idle(200);

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(APK, install.getType());
        // The URI string is passed as the failure message, so a mismatch shows the URI that was
        // actually started.
        assertTrue(install.getData().toString(), install.getData().toString().endsWith("agent-1.34.0.apk"));

        // the offer is not forced: its 关闭 closes it
        AppRun.tap(update.findViewById(R.id.llClose));
        assertFalse(update.isShowing());
    }
}
