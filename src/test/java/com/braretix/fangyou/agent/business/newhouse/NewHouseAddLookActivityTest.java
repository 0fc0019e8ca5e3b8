/*
 * Robolectric tests of the photo picker that the viewing form opens. Gallery is registered under
 * the MediaStore authority, so the picker's media queries read six fake rows from it. Each test
 * accepts the agreement, runs initPublic, and starts the form. It then calls onSelectPhoto and
 * builds the picker from the intent the form started for a result. The tests click grid cells and
 * the finish button, then read the selection list from the picker's result intent. The StubServer
 * is started once before the first test and stopped after the last.
 */
package com.braretix.fangyou.agent.business.newhouse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.FyAgentApp;
import com.braretix.fangyou.stub.StubServer;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.ImagePicker.activity.PhotoPickerActivity;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewHouseAddLookActivityTest {

    /** The phone's gallery: six pictures of 1 KB. */
    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (long id = 6; id >= 1; id--) {
                // Each row holds a single value, so a projection of more than one column makes
                // MatrixCursor.addRow throw. The value is the row id when the projected column is
                // _ID, and 1024 (the 1 KB size) for any other column.
                cursor.addRow(new Object[]{MediaStore.Images.Media._ID.equals(projection[0]) ? id : 1024L});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded, so the resolver routes queries to it.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Shared by every test in the class.
     */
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
    public void thePickerRefusesAPictureBeyondTheScreensFive() {
        // The agreement was accepted before: the app has run initPublic, as LaunchActivity does.
        SharedPreferencesUtil.putBoolean(Param.SHOWRULE, false);
        ((FyAgentApp) FyAgentApp.getInstance()).initPublic();
        // Must run before the picker is built, so that the picker's gallery query reaches Gallery
        // and not an empty provider.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        NewHouseAddLookActivity look = Robolectric.buildActivity(NewHouseAddLookActivity.class).setup().get();
        // The image sheet's "相册" choice.
        look.onSelectPhoto();

        // The picker is built from the form's own intent, so it gets the extras the form set, such
        // as the limit of five.
        Activity picker = Robolectric.buildActivity(PhotoPickerActivity.class,
                shadowOf(look).getNextStartedActivityForResult().intent).setup().get();
        // The layout root sits under android.R.id.content. Its child 0 is the title bar, whose
        // child 2 is the finish button, and its child 1 is the image grid.
        ViewGroup page = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView grid = (RecyclerView) page.getChildAt(1);
        // The first five clicks are accepted. The sixth is over the limit, so it is refused with
        // the toast.
        for (int i = 0; i < 6; i++) {
            grid.getChildAt(i).performClick();
        }
        assertEquals("最多只能选择5张图片", ShadowToast.getTextOfLatestToast());

        ((ViewGroup) page.getChildAt(0)).getChildAt(2).performClick();
        // The refused sixth picture is not in the result, so the list holds five.
        ArrayList<Uri> chosen = shadowOf(picker).getResultIntent().getParcelableArrayListExtra(PhotoPickerActivity.EXTRA_RESULT_SELECTION);
        assertEquals(5, chosen.size());
    }

    @Test
    public void thePicksOutliveTheRecreatedPicker() {
        SharedPreferencesUtil.putBoolean(Param.SHOWRULE, false);
        ((FyAgentApp) FyAgentApp.getInstance()).initPublic();
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        NewHouseAddLookActivity look = Robolectric.buildActivity(NewHouseAddLookActivity.class).setup().get();
        look.onSelectPhoto();
        // The controller is kept rather than the activity, because recreate is called on it.
        ActivityController<PhotoPickerActivity> picker = Robolectric.buildActivity(PhotoPickerActivity.class,
                shadowOf(look).getNextStartedActivityForResult().intent).setup();
        ViewGroup page = (ViewGroup) ((ViewGroup) picker.get().findViewById(android.R.id.content)).getChildAt(0);
        ((RecyclerView) page.getChildAt(1)).getChildAt(0).performClick();
        ((RecyclerView) page.getChildAt(1)).getChildAt(1).performClick();

        // the phone is turned: the picker is made anew
        picker.recreate();
        // recreate builds a new activity and view tree, so the page is looked up again; the old
        // references belong to the destroyed instance.
        page = (ViewGroup) ((ViewGroup) picker.get().findViewById(android.R.id.content)).getChildAt(0);
        TextView finish = (TextView) ((ViewGroup) page.getChildAt(0)).getChildAt(2);
        // The label reads picked/maximum, here 2 of 5.
        assertEquals("完成(2/5)", finish.getText().toString());
        finish.performClick();
        assertEquals(2, shadowOf(picker.get()).getResultIntent().getParcelableArrayListExtra(PhotoPickerActivity.EXTRA_RESULT_SELECTION).size());
    }
}
