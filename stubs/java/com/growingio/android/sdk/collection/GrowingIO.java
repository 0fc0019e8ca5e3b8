// Stand-in for the GrowingIO analytics SDK, which no registry serves. Analytics is a remote
// service: start-up keeps the configuration, and every tracking call records nothing and sends
// nothing.
package com.growingio.android.sdk.collection;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.EditText;

import org.json.JSONObject;

import java.util.List;

public class GrowingIO {
    private static final GrowingIO INSTANCE = new GrowingIO();
    private Configuration configuration;

    public static GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        INSTANCE.configuration = configuration;
        return INSTANCE;
    }

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public void setPageName(Activity activity, String pageName) {
    }

    public void trackEditText(EditText editText) {
    }

    public void trackBanner(View banner, List<String> bannerDescriptions) {
    }

    public void track(String eventId, JSONObject variable) {
    }

    public void setUserId(String userId) {
    }

    public void clearUserId() {
    }

    public void setAppVariable(String key, String value) {
    }

    public void setPeopleVariable(String key, String value) {
    }
}
