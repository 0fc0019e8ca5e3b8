/*
 * Handles a tapped Umeng push notification by reading the intent's "body" extra and parsing it
 * with Gson into UmengBean. If the bean has nested extra data, that data is turned back into JSON
 * and handed to MessageDealUtils' handler. If it has only a body custom string, that string is
 * handed over instead. Empty bodies, JSON syntax errors and payloads with neither field open
 * LaunchActivity.
 */
package com.braretix.fangyou.agent.business.thirdparty.plush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.LaunchActivity;
import com.braretix.fangyou.agent.business.thirdparty.plush.bean.UmengBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melbetor.library.util.JLog;
import com.umeng.message.UmengNotifyClickActivity;

public class UmengActivity extends UmengNotifyClickActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_umeng);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        JLog.i("" + body);

        if (TextUtils.isEmpty(body)) {
            startActivity(new Intent(this, LaunchActivity.class));
        } else {
            UmengBean bean;
            try {
                Gson gson = new Gson();
                bean = gson.fromJson(body, UmengBean.class);
                if (null != bean && null != bean.getExtra() && null != bean.getExtra().getData()) {
                    UmengBean.ExtraBean.DataBean dataBean = bean.getExtra().getData();
                    // The data object is serialized back to a JSON string because the handler
                    // takes a string, the same form the custom-field branch passes.
                    String data = new Gson().toJson(dataBean);
                    MessageDealUtils.getInstance().delailNotifyMessate(this, data);
                } else if (null != bean && null != bean.getBody() && null != bean.getBody().getCustom()) {
                    MessageDealUtils.getInstance().delailNotifyMessate(this, bean.getBody().getCustom());
                } else {
                    startActivity(new Intent(this, LaunchActivity.class));
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                startActivity(new Intent(this, LaunchActivity.class));
            }
        }

        // Reached after whichever branch ran, including the JSON syntax failure path, so this
        // activity closes once it has dispatched the tap.
        finish();
    }

}
