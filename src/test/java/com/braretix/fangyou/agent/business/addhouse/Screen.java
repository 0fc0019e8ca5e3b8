package com.braretix.fangyou.agent.business.addhouse;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.stub.StubServer;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.ImagePicker.activity.PhotoPickerActivity;
import com.prinolia.basemode.widget.ItemView;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * What a user does on the add and modify forms: read the texts shown, tap a text, type into a row,
 * pick a picture.
 */
public final class Screen {
    private Screen() {
    }

    /**
     * Logs the seeded agent in (public-house system when gongPan), starts the app from its launcher
     * and returns the main screen with its window focused, as on a device (MBaseActivity loads its
     * data then, the dictionaries among it); the start-up pop-ups it opened are left unopened.
     */
    public static Activity mainScreen(StubServer server, String phone, boolean gongPan) throws Exception {
        endProcess();
        Activity main = AppRun.startLoggedIn(server, phone, gongPan);
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // the start-up pop-ups are not what these jobs are about
        }
        main.onWindowFocusChanged(true);
        AppRun.idle(1000);
        return main;
    }

    /**
     * Ends the app's process as far as the event bus goes: the screens a test opened are never
     * destroyed and stay subscribed to the process-wide EventBus, where a later test's events
     * would reach them (a new process starts with an empty bus).
     */
    public static void endProcess() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** The user's token, for seeding the server through its own endpoints. */
    public static String token() {
        return SharedPreferencesUtil.getString(Param.APP_TOKEN);
    }

    /** Grants what the system asks the user for before the picture sheet opens. */
    public static void grantPictures(Activity a) {
        Shadows.shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Taps the last tile of the pictures grid ("add"), chooses 相册 and returns the picture the user
     * picks there (a small JPEG file) as the picker hands it back.
     */
    public static void pickPicture(Activity a, RecyclerView grid, String name) throws Exception {
        grantPictures(a);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        AppRun.idle(300);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册");
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(a).getNextStartedActivityForResult();
        File pic = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(pic)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 0x10, 'J', 'F', 'I', 'F'});
        }
        ArrayList<Uri> chosen = new ArrayList<>();
        chosen.add(Uri.fromFile(pic));
        Shadows.shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PhotoPickerActivity.EXTRA_RESULT_SELECTION, chosen));
        AppRun.idle(1500);
    }

    /** Every visible text of the tree, in order, each in [brackets]. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) sb.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    public static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The first visible TextView showing exactly this text, or null. */
    public static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps the text (its nearest clickable view) and lets the app run. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!v.isClickable()) {
            if (v instanceof ItemView) {
                // a form row's label: the row takes taps on its front layer
                v = v.findViewById(com.braretix.fangyou.agent.R.id.view_front);
                break;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        AppRun.idle(300);
    }

    public static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** Taps a choice in the dialog shown last. */
    public static void choose(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.getWindow().getDecorView(), text);
        AppRun.idle(1000);
    }

    /** The form row (ItemView) whose label is this text. */
    public static ItemView row(Activity a, String label) {
        View v = find(a.getWindow().getDecorView(), label);
        if (v == null) throw new AssertionError("no row \"" + label + "\" in " + texts(a));
        while (!(v instanceof ItemView)) v = (View) v.getParent();
        return (ItemView) v;
    }

    /** Types into the row's field. */
    public static void type(ItemView row, String text) {
        ((EditText) row.getCenterView()).setText(text);
        AppRun.idle(100);
    }

    /** Types a range (from / to) into the row's two fields. */
    public static void range(Activity a, String label, String min, String max) {
        ItemView row = row(a, label);
        ((EditText) row.findViewById(com.braretix.fangyou.agent.R.id.et_min)).setText(min);
        ((EditText) row.findViewById(com.braretix.fangyou.agent.R.id.et_max)).setText(max);
        AppRun.idle(100);
    }

    public static void type(Activity a, String label, String text) {
        type(row(a, label), text);
    }
}
