/*
 * Adds a picture to the add-house form and checks that the label chosen for it in the label screen
 * shows on its tile. The form is reached by route from the main screen, with the estate already
 * passed in. The four address parts are picked, and the picture is added through the shared picker
 * helper. Tapping the picture's tile opens the label screen, and the label picked there is read
 * back from the tile. One stub server serves the whole class, and its request log confirms the
 * upload.
 */
package com.braretix.fangyou.agent.business.addhouse;

import static com.braretix.fangyou.agent.AppRun.*;
import static com.braretix.fangyou.agent.business.addhouse.Screen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.StubServer;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Labelling a picture of the add-house form in the shared label picker. */
@RunWith(RobolectricTestRunner.class)
public class LableChangerActivityTest {
    /**
     * One server for the class: it is started once before any test and stopped after the last, so
     * all tests share its store and request log.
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
    public void theLabelPickedForAPictureShowsOnTheForm() throws Exception {
        Activity main = mainScreen(server, StubServer.AGENT_PHONE, false);
        // SearchAddPresenter's way to the add form, the estate picked
        ArouterUtils.getInstance().build("/app/activity_add_house").withInt(Param.BUSINESSTYPE, 32)
                .withString(Param.ID, "70001").withString(Param.NAME, "阳光花园").navigation(main, 1);
        // next() takes the form started by the route above; the idle gives it time to load the
        // estate before the pickers are used.
        Activity add = AppRun.next(main);
        AppRun.idle(1000);
        // Each part is chosen in turn, so the address row is complete before a picture is added.
        for (String pick : new String[]{"1号楼", "1单元", "3层", "301"}) choose(pick);
        RecyclerView pictures = add.findViewById(R.id.rv_add);
        pickPicture(add, pictures, "plan.jpg");
        // Two items: the uploaded picture plus the trailing add tile, the last child that
        // pickPicture taps.
        assertEquals(2, pictures.getAdapter().getItemCount());
        // The message is the whole request log, so a failure shows what was sent; the expected
        // entry is the upload with fileTypeId=3 answered 200.
        assertTrue(server.requests().toString(), server.requests().contains("POST /file/merchant/rms/files?fileTypeId=3 -> 200"));

        // Child 0 is the picture just added, because the add tile always stays last.
        pictures.getChildAt(0).performClick();
        Activity labels = AppRun.next(add);
        assertEquals(LableChangerActivity.class, labels.getClass());
        tapText(labels, "户型图");
        tapText(labels, "关闭");
        // isFinishing is checked straight after the tap, with no idle, so 关闭 has to finish the
        // label screen within the tap itself.
        assertTrue(labels.isFinishing());

        // The idle lets the form take the label screen's result and rebind the tile before
        // tv_label is read.
        AppRun.idle(300);
        TextView label = pictures.getChildAt(0).findViewById(R.id.tv_label);
        assertEquals("户型图", label.getText().toString());
    }
}
