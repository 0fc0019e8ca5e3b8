/*
 * Walks the launch flow (splash screen, agreement dialog, accept, login screen) and renders each
 * window's decor view to a PNG. NATIVE graphics mode makes Canvas drawing produce real pixels
 * under Robolectric, so the images show the screens. The server is stopped in finally even if a
 * save fails.
 */
package com.braretix.fangyou.agent;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.braretix.fangyou.stub.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): runs the app from the manifest's launcher against the replacement
 * server and writes a PNG of each screen it shows to target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = AppRun.startServer();
        try {
            Activity launch = AppRun.launch();
            save(launch.getWindow().getDecorView(), "0-splash");
            Dialog rule = ShadowDialog.getLatestDialog();
            save(rule.getWindow().getDecorView(), "1-agreement");
            rule.findViewById(R.id.positive).performClick();
            Activity login = AppRun.next(launch);
            save(login.getWindow().getDecorView(), "2-login");
        } finally {
            server.stop();
        }
    }

    private static void save(View root, String name) throws Exception {
        // createBitmap rejects a zero width or height, so a view that has not been laid out yet
        // gives a 1×1 image instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + name + ".png");
        // Creates target/screens on the first run; without it the FileOutputStream would fail.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect; compress returns
            // false when encoding fails, which fails the run.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("screen: " + png.getPath());
    }
}
