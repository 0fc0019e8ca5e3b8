package com.braretix.fangyou.agent.business.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.Screens;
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

/** H8: enter the key of a house that has none, from its detail. */
@RunWith(RobolectricTestRunner.class)
public class AppKeyAddModifyActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() throws ReflectiveOperationException {
        server.stop();
        Screens.endProcess();
    }

    private static void type(Activity screen, int item, String text) {
        EditText edit = findEdit((ViewGroup) screen.findViewById(item));
        edit.setText(text);
    }

    private static EditText findEdit(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof EditText) return (EditText) v;
            if (v instanceof ViewGroup && findEdit((ViewGroup) v) != null) return findEdit((ViewGroup) v);
        }
        return null;
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void aMissingKeyIsEnteredWithItsStoreAndPhoto() throws Exception {
        JsonObject house = Screens.house(server, "sell", "831", "汤臣一品", "3", "880");
        DetailActivity2 detail = DetailActivity2Test.openFromList(server);

        // 无钥匙 ▸ 录入钥匙
        Screens.laidOut((RecyclerView) detail.findViewById(R.id.recyclerView)).findViewById(R.id.llKey).performClick();
        Activity key = AppRun.next(RuntimeEnvironment.getApplication());
        AppRun.idle(500);
        assertEquals(AppKeyAddModifyActivity.class, key.getClass());

        key.findViewById(R.id.bt_next).performClick();
        assertEquals("请输入钥匙数量", ShadowToast.getTextOfLatestToast());

        type(key, R.id.keyCount, "2");
        withText(key.findViewById(R.id.time), "无").performClick();
        key.findViewById(R.id.company).findViewById(R.id.view_front).performClick();
        AppRun.idle(500);
        View picker = key.getWindow().getDecorView();
        withText(picker, "确定").performClick();
        type(key, R.id.keyId, "K-031");

        // 钥匙照片 ▸ + ▸ 相册 (storage and camera allowed earlier): one photo picked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView photos = Screens.laidOut((RecyclerView) key.findViewById(R.id.rv));
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        Intent pick = shadowOf(key).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());
        File photo = new File(key.getCacheDir(), "key.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(photo));
        shadowOf(key).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PhotoPickerActivity.EXTRA_RESULT_SELECTION, picked));
        AppRun.idle(1000);

        key.findViewById(R.id.bt_next).performClick();
        AppRun.idle(1000);

        assertTrue(key.isFinishing());
        synchronized (server.store()) {
            assertEquals("有钥匙", house.get("keyStatusName").getAsString());
            assertEquals("K-031", house.get("merchantKeyNo").getAsString());
            assertEquals("房友示范地产", house.get("keyStoreDepartmentName").getAsString());
            assertEquals(1, house.getAsJsonObject("key").getAsJsonArray("imageIds").size());
        }
    }
}
