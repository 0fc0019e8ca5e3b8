/*
 * Wraps the single token string from the response, readable only through getToken.
 */
package com.braretix.fangyou.agent.business.main.mode.bean;

/**
 * 第三方系统使用的 token（GET token/getOtherToken）。
 */
public class TokenBean {

    private String token;

    public String getToken() {
        return token;
    }
}
