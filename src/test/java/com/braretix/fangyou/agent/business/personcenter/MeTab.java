package com.braretix.fangyou.agent.business.personcenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.StubServer;
import com.prinolia.basemode.widget.ExtendViewGroup;

/** The agent's way to the "me" jobs: logged in, the main screen's Me tab (tab_5, "tabMy"). */
public final class MeTab {
    public final Activity main;
    public final Fragment me;

    private MeTab(Activity main, Fragment me) {
        this.main = main;
        this.me = me;
    }

    /** Logs the seeded agent in, drops the start-up pop-ups and opens the Me tab. */
    public static MeTab open(StubServer server) throws Exception {
        Activity main = AppRun.mainScreen(server, StubServer.AGENT_PHONE, false);
        main.findViewById(R.id.tab_5).performClick();
        AppRun.idle(500);
        return new MeTab(main, ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabMy"));
    }

    /** Taps a row of the Me tab (an ExtendViewGroup such as R.id.extend_shop) and returns the screen it opens. */
    public Activity row(int id) throws Exception {
        ((ExtendViewGroup) me.getView().findViewById(id)).getLevel1View().performClick();
        return next();
    }

    /** Taps a view of the Me tab and returns the screen it opens. */
    public Activity tap(int id) throws Exception {
        me.getView().findViewById(id).performClick();
        return next();
    }

    private Activity next() throws Exception {
        AppRun.idle(500);
        return AppRun.next(main);
    }
}
