package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.publichouse.PHViews;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.widget.ImagePicker.activity.PhotoPickerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** G7: an agent not yet verified is sent to real-name verification and submits it. */
@RunWith(RobolectricTestRunner.class)
public class PHRealNameActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void anUnverifiedAgentSubmitsNameIdNumberAndPhotos() throws Exception {
        synchronized (server.store()) {
            server.user(StubServer.BOTH_PHONE).profile.addProperty("verified", 0);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity main = PHViews.startPublicHouse(server);
        PHRealNameActivity form = PHViews.open(main, PHRealNameActivity.class);
        View screen = form.getWindow().getDecorView();

        ((EditText) form.findViewById(R.id.ed_name)).setText("李娜");
        ((EditText) form.findViewById(R.id.ed_identity_card)).setText("11010119900307123");
        for (int slot : new int[] {R.id.relayout_item_head, R.id.relayout_identity_front, R.id.relayout_identity_back, R.id.relayout_business_card}) {
            form.findViewById(slot).performClick();
            AppRun.idle(200);
            PHViews.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册");
            Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
            assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, picked(form, slot));
            AppRun.idle(500);
        }
        assertTrue(form.findViewById(R.id.btn_save).isEnabled());

        // A 17-digit number is refused before anything is sent.
        PHViews.tap(screen, "提交认证");
        assertEquals("身份证号码不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.ed_identity_card)).setText("110101199003071234");
        PHViews.tap(screen, "提交认证");

        assertTrue(form.isFinishing());
        synchronized (server.store()) {
            JsonObject me = server.user(StubServer.BOTH_PHONE).profile;
            assertEquals(2, me.get("verified").getAsInt());
            assertEquals("110101199003071234", me.get("idCard").getAsString());
            assertTrue(me.get("frontIdCard").getAsString().startsWith(server.url() + "/files/"));
        }
    }

    /** What the photo picker hands back: one photo from the phone's storage. */
    private static Intent picked(Activity form, int slot) throws Exception {
        File photo = new File(form.getCacheDir(), "photo" + slot + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(photo));
        return new Intent().putParcelableArrayListExtra(PhotoPickerActivity.EXTRA_RESULT_SELECTION, uris);
    }
}
