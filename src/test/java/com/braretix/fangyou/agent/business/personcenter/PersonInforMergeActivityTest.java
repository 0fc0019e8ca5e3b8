package com.braretix.fangyou.agent.business.personcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.Req;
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

/** M1: Me ▸ profile: a new avatar, a typed e-mail and a picked education reach the server. */
@RunWith(RobolectricTestRunner.class)
public class PersonInforMergeActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        MeTab.endProcess();
    }

    @Test
    public void editsProfileAndAvatar() throws Exception {
        JsonObject profile = server.user(StubServer.AGENT_PHONE).profile;
        synchronized (server.store()) {
            profile.addProperty("verified", 0); // the avatar may be changed before verification
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity info = MeTab.open(server).tap(R.id.ll_infor);

        info.findViewById(R.id.img_tou).performClick();
        MeTab.inDialog("相册上传").performClick();
        Intent picker = shadowOf(info).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        File photo = new File(info.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(photo));
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PhotoPickerActivity.EXTRA_RESULT_SELECTION, picked));
        AppRun.idle(1000);

        ((EditText) info.findViewById(R.id.item_email).findViewById(R.id.et_center)).setText("zhangwei@example.com");
        info.findViewById(R.id.item_xueli).findViewById(R.id.view_front).performClick();
        MeTab.text(info.getWindow().getDecorView(), "确定").performClick();
        info.findViewById(R.id.bt_finish).performClick();
        AppRun.idle(1000);

        synchronized (server.store()) {
            assertEquals("zhangwei@example.com", Req.str(profile, "email"));
            assertEquals("1", Req.str(profile, "education"));
            assertTrue(Req.str(profile, "avatar"), Req.str(profile, "avatar").matches("http://.*/files/.+"));
        }
        assertTrue(info.isFinishing());
    }
}
