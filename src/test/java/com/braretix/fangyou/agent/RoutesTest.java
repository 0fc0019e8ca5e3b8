/*
 * Checks that, once the agreement dialog is accepted, ARouter paths from both the app and
 * publichouse route groups resolve. Two activity paths each start an intent naming the expected
 * class, and one fragment path returns a FollowListFragment. The stub server is started first and
 * stopped in the finally block, so a failed assertion does not leave it running.
 */
package com.braretix.fangyou.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.braretix.fangyou.agent.business.addhouse.LableChangerActivity;
import com.braretix.fangyou.agent.business.fragment.FollowListFragment;
import com.braretix.fangyou.agent.publichouse.ui.activity.PublicHouseAddSearchActivity;
import com.braretix.fangyou.stub.StubServer;
import com.prinolia.basemode.utils.ArouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** ARouter.init, run by the app once the agreement is accepted, finds both route tables. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @Test
    public void afterTheAgreementBothRouteGroupsResolve() throws Exception {
        StubServer server = AppRun.startServer();
        try {
            Activity launch = AppRun.launch();
            // Accepting the agreement is what runs ARouter.init; without this click, the build
            // calls below would find no route tables.
            ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
            // Takes the intent started by the agreement click off the queue, so the next
            // getNextStartedActivity call returns the one started by navigation.
            shadowOf(launch).getNextStartedActivity();

            ArouterUtils.getInstance().build("/app/activity_lable_changer").navigation(launch);
            assertEquals(LableChangerActivity.class.getName(),
                    shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
            ArouterUtils.getInstance().build("/publichouse/activity_public_house_add_search").navigation(launch);
            assertEquals(PublicHouseAddSearchActivity.class.getName(),
                    shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
            // A fragment route returns an instance rather than starting an activity, so the result
            // itself is checked.
            Object fragment = ArouterUtils.getInstance().getFragment("/app/fragment_app_follow_list").navigation();
            assertTrue(fragment instanceof FollowListFragment && fragment instanceof Fragment);
        } finally {
            server.stop();
        }
    }
}
