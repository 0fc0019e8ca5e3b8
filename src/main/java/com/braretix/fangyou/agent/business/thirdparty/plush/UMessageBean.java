/*
 * Makes UMessage Serializable, building it from a JSON object through the parent constructor,
 * which may throw JSONException.
 */
package com.braretix.fangyou.agent.business.thirdparty.plush;

import com.umeng.message.entity.UMessage;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UMessageBean extends UMessage implements Serializable {

    public UMessageBean(JSONObject jsonObject) throws JSONException {
        super(jsonObject);
    }
}
