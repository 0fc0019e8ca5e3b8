package com.braretix.fangyou.agent.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.business.search.SearchAddActivity;
import com.braretix.fangyou.stub.StubServer;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.prinolia.basemode.utils.Param;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** S15: a JDMF house-import link opens the app's add-house search with the link's house. */
@RunWith(RobolectricTestRunner.class)
public class TransferActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
        // the JDMF app's own hosts, which the add-house search asks about the linked house
        Param.JDMFUrl = server.url() + "/api/v1/house/{id}/info/";
        Param.JDMFUrlRent = server.url() + "/api/v1/renting-house/{id}/info/";
        Param.JDMFQUERY = server.url() + "/api/v1/house/fy-pub/confirm/";
        Param.JDMFDATABASE = server.url() + "/client/meifang_to_realty.json";
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aHouseImportLinkOpensTheAddHouseSearch() throws Exception {
        AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("fyagent://app/JDMF?User-Token=t1&User-Id=u1&House-Id=h1&Http-Plat=p1&House-Type=1"));
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(TransferActivity.class.getName(), target.activityInfo.name);

        Activity transfer = Robolectric.buildActivity(TransferActivity.class, link).setup().get();
        AppRun.idle(500);
        assertTrue(transfer.isFinishing());
        Activity search = AppRun.next(transfer);
        assertEquals(SearchAddActivity.class, search.getClass());
        assertTrue(search.getIntent().getBooleanExtra(Param.SCHEME, false));
        assertEquals("t1#u1#h1#p1#1", SharedPreferencesUtil.getString(Param.SCHEME));
    }
}
