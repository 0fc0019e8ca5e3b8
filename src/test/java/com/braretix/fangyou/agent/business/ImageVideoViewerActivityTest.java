/*
 * Opens the full-screen media viewer the way a house detail does, through
 * BCUtils.jump2VideoPreview, with beans built by media(). One test starts on a photo and checks
 * the page counter, the current page and the tag strip; the other plays the video and pauses it
 * from its control bar. Robolectric's ShadowMediaPlayer is told that every source is a 10 s clip,
 * so the video view can prepare and play without a real file.
 */
package com.braretix.fangyou.agent.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.widget.video.XRoateVideoView;
import com.braretix.fangyou.stub.StubServer;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.utils.BCUtils;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A house's photos and video open full screen at the tapped one, with the photo tags below. */
@RunWith(RobolectricTestRunner.class)
public class ImageVideoViewerActivityTest {
    /**
     * Started before the tests and stopped after them; media() reads its address, so it is only
     * usable once startServer has run.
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

    /**
     * Builds one viewer item: every item gets a url, tag and type, and only type 1 (video) also
     * gets a source, which points at the stub's walk.mp4.
     */
    static ViewImageBean media(String url, String tag, int type) {
        ViewImageBean b = new ViewImageBean();
        b.setUrl(url);
        b.setTag(tag);
        b.setImgType(type);
        if (type == 1) b.source = server.url() + "/files/walk.mp4";
        return b;
    }

    @Test
    public void theTappedPhotoOpensFullScreenWithTheTags() throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        // the device's media player knows any video it is given (a 10 s clip)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        ArrayList<ViewImageBean> media = new ArrayList<>();
        // The first item is the video, with a null tag, so photos start at index 1.
        media.add(media(server.url() + "/files/cover.jpg", null, 1));
        media.add(media(server.url() + "/files/1.jpg", "客厅", 0));
        media.add(media(server.url() + "/files/2.jpg", "卧室", 0));

        // as a house detail does when one of its pictures is tapped
        BCUtils.jump2VideoPreview(main, media, true, 1);
        // The last argument to jump2VideoPreview was the start index 1, so the viewer should open
        // on the first photo.
        Activity viewer = AppRun.next(main);
        assertEquals(ImageVideoViewerActivity.class, viewer.getClass());

        // The counter is index plus one over the item count: index 1 of 3 items reads "2/3".
        assertEquals("2/3", ((TextView) viewer.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.viewPager)).getCurrentItem());
        View tags = viewer.findViewById(R.id.hScrollView);
        assertTrue(tags.isShown());
        // The strip lists the photos' tags; 卧室 belongs to the third item, so tags are shown for
        // all photos and not only the current one.
        assertTrue(AppRun.texts(tags).toString(), AppRun.texts(tags).contains("卧室"));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theVideoPausesFromItsControlBar() throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        ArrayList<ViewImageBean> media = new ArrayList<>();
        media.add(media(server.url() + "/files/cover.jpg", null, 1));
        // Here the list holds only the video, and the viewer starts on it at index 0.
        BCUtils.jump2VideoPreview(main, media, true, 0);
        ImageVideoViewerActivity viewer = (ImageVideoViewerActivity) AppRun.next(main);
        AppRun.idle(4000); // the video plays; its control bar hides again after 3 s
        // videoViewMap is keyed by page index, so the video on page 0 is key 0.
        XRoateVideoView video = viewer.videoViewMap.get(0);
        assertTrue(video.isPlaying());

        AppRun.tap(video); // the control bar shows
        // The pause button is part of the control bar, so the tap on the video above has to bring
        // the bar back first.
        AppRun.tap(video.findViewById(R.id.pause));
        assertFalse(video.isPlaying());
    }
}
