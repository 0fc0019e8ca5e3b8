/*
 * Adds a video to a house from its detail's more menu, plays it and saves it, against one
 * StubServer shared by the class's tests. The nested Videos provider stands in for the phone's
 * video library: the test registers it for the media authority so that resolving the picked
 * content uri yields one row pointing at a small file in the cache. Robolectric's media shadows
 * are given a 30-second duration and a 1280x720 size for both the content uri and that file, and
 * the test then returns the uri as the picker's result. Saving should mark the house as having a
 * video whose url ends in .mp4.
 */
package com.braretix.fangyou.agent.business.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.Screens;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Add a video to a house from its detail, play it, save it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class VideoAddModifyActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The phone's video library with one 30-second video. */
    public static class Videos extends ContentProvider {
        /**
         * Must be set before the provider is queried, since query reads its path and length.
         */
        static File file;

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as created, so the resolver can use it.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only id, file path and size are offered, whatever projection the caller asks for.
            MatrixCursor c = new MatrixCursor(new String[] {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE});
            // One row with id 1, the same id as the last segment of the uri the test hands back as
            // picked.
            c.addRow(new Object[] {1, file.getPath(), file.length()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert gives no uri, and delete and update report zero
            // rows.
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

    @Test
    public void aPickedVideoPlaysAndIsSavedOnTheHouse() throws Exception {
        JsonObject house = Screens.house(server, "sell", "841", "汤臣一品", "3", "880");
        DetailActivity2 detail = DetailActivity2Test.openFromList(server);

        // 新增视频 in the more menu opens the video form directly, not for a result.
        DetailActivity2Test.menu(detail, "新增视频");
        Activity video = AppRun.next(detail);
        assertEquals(VideoAddModifyActivity.class, video.getClass());

        // 上传视频 ▸ 相册 (storage and camera allowed earlier): a 30-second video
        AppRun.grantPictures();
        AppRun.tap(video.findViewById(R.id.img_video_up));
        // The album choice starts a pick intent for a result, answered below with the content uri.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo));
        Intent pick = shadowOf(video).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        Videos.file = new File(video.getCacheDir(), "house.mp4");
        try (FileOutputStream out = new FileOutputStream(Videos.file)) {
            // The file only needs to exist and have a length; duration and size come from the
            // shadows, not from its bytes.
            out.write(new byte[64]);
        }
        Uri picked = Uri.parse("content://media/external/video/media/1");
        // Registering under the media authority routes the resolver's queries for the picked uri
        // to Videos.
        ShadowContentResolver.registerProviderInternal("media", new Videos());
        DataSource source = DataSource.toDataSource(video, picked);
        // 30000 ms is the 30 seconds the form reads as the video's duration.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        // Both the content uri and the file uri get playable media info, 30000 ms long with no
        // preparation delay, so playback can start from either one.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(30000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video, Uri.fromFile(Videos.file)), new ShadowMediaPlayer.MediaInfo(30000, 0));
        // Answers the pick intent with the content uri, as the library would.
        shadowOf(video).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        AppRun.idle(500);

        // play it
        AppRun.tap(video.findViewById(R.id.img_video));
        Activity play = AppRun.next(video);
        assertEquals(VideoPlayActivity.class, play.getClass());
        AppRun.tap(play.findViewById(R.id.tv_close));
        assertTrue(play.isFinishing());

        AppRun.tap(video.findViewById(R.id.bt_save));
        // A longer wait, for the video upload and the save to reach the stub.
        AppRun.idle(3000);

        assertTrue(video.isFinishing());
        synchronized (server.store()) {
            assertEquals(1, house.get("hasVideo").getAsInt());
            // The stored video's url must end in .mp4.
            assertTrue(house.getAsJsonArray("videoImage").get(0).getAsJsonObject().get("url").getAsString().endsWith(".mp4"));
        }
    }
}
