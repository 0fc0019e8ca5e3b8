package com.braretix.fangyou.agent.business.addhouse;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.prinolia.basemode.utils.Param;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** What a user does on the add and modify forms: type a range into a row, pick a picture. */
public final class Screen {
    private Screen() {
    }

    /** The user's token, for seeding the server through its own endpoints. */
    public static String token() {
        return SharedPreferencesUtil.getString(Param.APP_TOKEN);
    }

    /**
     * Taps the last tile of the pictures grid ("add"), chooses 相册 and returns the picture the user
     * picks there (a small JPEG file) as the picker hands it back.
     */
    public static void pickPicture(Activity a, RecyclerView grid, String name) throws Exception {
        AppRun.grantPictures();
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        AppRun.idle(300);
        AppRun.tapText(AppRun.dialog(), "相册");
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(a).getNextStartedActivityForResult();
        Shadows.shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK,
                AppRun.picked(a, name, new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 0x10, 'J', 'F', 'I', 'F'}));
        AppRun.idle(1500);
    }

    /** Types a range (from / to) into the row's two fields. */
    public static void range(Activity a, String label, String min, String max) {
        View row = AppRun.row(a, label);
        ((EditText) row.findViewById(com.braretix.fangyou.agent.R.id.et_min)).setText(min);
        ((EditText) row.findViewById(com.braretix.fangyou.agent.R.id.et_max)).setText(max);
        AppRun.idle(100);
    }
}
