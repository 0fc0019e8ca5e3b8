/*
 * Wraps a PublicMessageBean under a single result field.
 */
package com.braretix.fangyou.agent.business.main.mode.bean;

public class PublicMessageTypeBean {

    PublicMessageBean result;

    public PublicMessageBean getResult() {
        return result;
    }

    public void setResult(PublicMessageBean result) {
        this.result = result;
    }

}
