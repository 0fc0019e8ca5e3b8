/*
 * Edits the seeded agent's profile through the Me tab's info screen: a new avatar from the album,
 * a typed e-mail and a picked education, then saved. The test reads and changes the stub server's
 * profile object only while holding the store's lock, because the app's requests change the same
 * object on the server side. The picker activity never runs. Its result is handed back through
 * Robolectric's shadow with a picked file, and the idles after each step let the upload and the
 * save finish.
 */
package com.braretix.fangyou.agent.business.personcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.Req;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.widget.ImagePicker.activity.PhotoPickerActivity;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Me ▸ profile: a new avatar, a typed e-mail and a picked education reach the server. */
@RunWith(RobolectricTestRunner.class)
public class PersonInforMergeActivityTest {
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
    public void editsProfileAndAvatar() throws Exception {
        JsonObject profile = server.user(StubServer.AGENT_PHONE).profile;
        // Set before the info screen opens, so the screen loads a profile that is not yet
        // verified.
        synchronized (server.store()) {
            profile.addProperty("verified", 0); // the avatar may be changed before verification
        }
        // Picture permissions are granted before the avatar tap, because the album choice must
        // lead straight to the picker checked below.
        AppRun.grantPictures();
        Activity info = MeTab.open(server).tap(R.id.ll_infor);

        info.findViewById(R.id.img_tou).performClick();
        AppRun.text(AppRun.dialog(), "相册上传").performClick();
        Intent picker = shadowOf(info).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        // Delivers a file named avatar.png as if the picker had finished with RESULT_OK; the idle
        // that follows lets the upload finish.
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, AppRun.picked(info, "avatar.png", new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        AppRun.idle(1000);

        ((EditText) info.findViewById(R.id.item_email).findViewById(R.id.et_center)).setText("zhangwei@example.com");
        info.findViewById(R.id.item_xueli).findViewById(R.id.view_front).performClick();
        // Confirms the education picker without moving it, so the default choice is saved, which
        // the server holds as "1".
        AppRun.text(info, "确定").performClick();
        info.findViewById(R.id.bt_finish).performClick();
        AppRun.idle(1000);

        synchronized (server.store()) {
            assertEquals("zhangwei@example.com", Req.str(profile, "email"));
            assertEquals("1", Req.str(profile, "education"));
            // The avatar must have become a URL under the stub server's /files/ path, so the
            // picked file was uploaded and its URL stored in the profile.
            assertTrue(Req.str(profile, "avatar"), Req.str(profile, "avatar").matches("http://.*/files/.+"));
        }
        assertTrue(info.isFinishing());
    }
}
