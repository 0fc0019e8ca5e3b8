/*
 * Two Robolectric tests check the APP and PUBLICHOUSE dictionary databases. Each runs with a fresh
 * stub server, after the app's public setup and AppRun.newProcess. A bundled copy is taken as
 * loaded once its preference key holds the app version. A server dictionary is taken as loaded
 * once its callback counts down a latch. The assertions read names and values out of both sources.
 */
package com.prinolia.basemode.utils.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.FyAgentApp;
import com.braretix.fangyou.stub.StubServer;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DictionaryHelper;
import com.prinolia.basemode.utils.Param;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dictionary store: what the server's dictionaries sent, and the bundled copies behind them. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryStoreTest {
    private StubServer server;
    private FyAgentApp app;

    @Before
    public void start() throws ReflectiveOperationException {
        server = AppRun.startServer();
        app = (FyAgentApp) RuntimeEnvironment.getApplication();
        // initPublic runs before AppRun.newProcess on every test.
        app.initPublic();
        AppRun.newProcess();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void bundledCopyServesUntilTheServerDictionaryArrives() throws Exception {
        DictionaryHelper.getDictKeysCopy(app);
        // Waits for the bundled copy, so the lookups just below read from that copy alone.
        awaitPref(Param.DICT_DB_LOCAL);
        DatabaseUtils dict = DatabaseUtils.getInstance(DataBaseType.APP);
        assertEquals("元/㎡/天", dict.getNameByValue("租价单位", "2"));
        assertEquals("", dict.getNameByValue("地铁", "9"));         // per city: only the server has it

        // A login token is stored under APP_TOKEN before the server's dictionaries are fetched.
        SharedPreferencesUtil.putString(Param.APP_TOKEN, server.login(StubServer.AGENT_PHONE));
        CountDownLatch loaded = new CountDownLatch(1);
        DictionaryHelper.getDictKeys(app, loaded::countDown);
        // The test fails if the callback has not run within 10 seconds.
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
        assertEquals("9号线", dict.getNameByValue("地铁", "9"));
    }

    @Test
    public void publicHouseDictionaryReadsTheServersAndFallsBackToTheBundledCopy() throws Exception {
        SharedPreferencesUtil.putString(Param.APP_TOKEN, server.login(StubServer.BOTH_PHONE, 2));
        CountDownLatch loaded = new CountDownLatch(1);
        // The server fetch and the bundled copy are started together. Both are awaited, and the
        // lookups below then read values from each: 9号线 from the server and 暂不购房 from the bundled
        // copy only.
        DictionaryHelper.getPhDictKeys(app, loaded::countDown);
        DictionaryHelper.getPhDictKeysCopy(app);
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
        awaitPref(Param.DICT_PH_DB_LOCAL);

        DatabaseUtils ph = DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE);
        assertEquals("代理人", ph.getNameByValue("业主角色", "3"));
        assertEquals("9号线", ph.getNameByValue("地铁", "9"));
        assertEquals(2, ph.getIntValueByName("客源核销原因", "暂不购房"));   // only in PHkeys.json
    }

    /** The bundled copy is loaded on a worker thread and records the app version when saved. */
    private static void awaitPref(String key) throws InterruptedException {
        // Polls up to 200 times, 50 ms apart, for about 10 seconds in all; the assertion after the
        // loop reports a timeout as a mismatch.
        for (int i = 0; i < 200 && !BaseUtils.getVersion().equals(SharedPreferencesUtil.getString(key)); i++) {
            Thread.sleep(50);
        }
        assertEquals(BaseUtils.getVersion(), SharedPreferencesUtil.getString(key));
    }
}
