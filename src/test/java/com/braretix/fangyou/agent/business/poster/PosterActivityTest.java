/*
 * Walks the poster maker from start to finish on a logged-in main screen. It opens PosterActivity
 * directly with an estate bean, picks a model, searches for and picks another estate, fills in the
 * theme, then previews and saves. Each panel change is a tap on the activity's own buttons
 * followed by an idle, so the stub server's answers and the layout can catch up. The two text
 * helpers read a TextView's string by id, either from the activity's decor view or from any given
 * view.
 */
package com.braretix.fangyou.agent.business.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.poster.bean.PosterModelBean;
import com.braretix.fangyou.stub.StubServer;
import com.prinolia.basemode.utils.Param;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The poster maker: a model picked, an estate and a theme filled in, the preview saved. */
@RunWith(RobolectricTestRunner.class)
public class PosterActivityTest {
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
    public void aPosterIsMadeFromAPickedModelAndEstate() throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        // Empties the queue of started intents so that AppRun.next below returns the poster maker
        // and not an earlier start.
        while (shadowOf(main).getNextStartedActivity() != null) { } // the main screen's sign-in pop-up
        // No screen in the code starts the poster maker: its caller hands it an estate's poster
        // content as PosterActivity reads it (CUtils.getParcelable: a Bundle with the bean under KEY).
        PosterModelBean estate = new PosterModelBean();
        estate.setHouseName("浦江华庭");
        estate.setRegion("浦东 三林");
        ArrayList<String> pictures = new ArrayList<>();
        // The cover picture is served by the stub server, so its URL is built from the server's
        // address.
        pictures.add(server.url() + "/estate/8001/cover.jpg");
        estate.setImgUrls(pictures);
        Bundle content = new Bundle();
        content.putParcelable(Param.KEY, estate);
        main.startActivity(new Intent(main, PosterActivity.class).putExtra(Param.PARCELABLE, content));
        Activity poster = AppRun.next(main);
        AppRun.idle(500);
        // Before any choice, the handed-in estate's name shows on the first model's name field.
        assertEquals("浦江华庭", text(poster, R.id.tv_poster_modle_house_name1));

        poster.findViewById(R.id.layout_poster_home_choose).performClick();
        AppRun.idle(800);
        RecyclerView models = poster.findViewById(R.id.layout_poster_choose_model_recyc);
        // The view holder exists only after the list is laid out, which the idle before it allows;
        // position 2 is the model picked.
        models.findViewHolderForAdapterPosition(2).itemView.performClick();
        poster.findViewById(R.id.btn_poster_model_choose_select).performClick();
        AppRun.idle(800);

        poster.findViewById(R.id.layout_poster_home_edit).performClick();
        AppRun.idle(500);
        poster.findViewById(R.id.btn_poster_model_edit_house).performClick();
        AppRun.idle(500);
        ((EditText) poster.findViewById(R.id.poster_modle_search_edit)).setText("滨江");
        AppRun.idle(1000);
        RecyclerView found = poster.findViewById(R.id.poster_modle_search_rv);
        // The search runs on the typed text after an idle and must find one estate, shown with its
        // price range.
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("1370-2400万", text(found.getChildAt(0), R.id.tvPrice));
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.idle(500);
        // Picking the result replaces the handed-in estate on the edit panel.
        assertEquals("滨江壹号", text(poster, R.id.tv_poster_model_edit_house));

        poster.findViewById(R.id.btn_poster_model_edit_theme_close).performClick();
        AppRun.idle(100);
        poster.findViewById(R.id.btn_poster_model_edit_preview).performClick();
        // With the theme panel closed and no theme typed, the preview is refused with a toast.
        assertEquals("请编辑海报主题", ShadowToast.getTextOfLatestToast());
        AppRun.idle(100);
        ((EditText) poster.findViewById(R.id.et_poster_model_edit_theme)).setText("年末特惠");
        poster.findViewById(R.id.btn_poster_model_edit_preview).performClick();
        AppRun.idle(800);
        View preview = poster.findViewById(R.id.li_layout_poster_model_preview);
        assertEquals("滨江壹号", text(preview, R.id.tv_poster_modle_house_name3));
        assertEquals("年末特惠", text(preview, R.id.tv_poster_modle_house_theme3));
        // The describe line shows the picked estate's district, not the region of the handed-in
        // bean.
        assertEquals("徐汇", text(preview, R.id.tv_poster_modle_house_describe3));

        // 保存/分享, with storage allowed: the poster goes to the gallery and the maker closes.
        shadowOf(poster.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ((View) preview.getParent()).findViewById(R.id.btn_poster_model_edit_preview).performClick();
        // The button is looked up inside the preview's parent, which reaches the button with this
        // id placed there rather than the first match in the whole activity.
        AppRun.idle(1000);
        // Saving succeeds only with the storage read permission granted just above, and it closes
        // the maker.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(poster.isFinishing());
    }

    /**
     * Looks the id up from the window's decor view.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Throws a ClassCastException or a NullPointerException if the id does not name a TextView
     * under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
