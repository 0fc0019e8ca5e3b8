// Stand-in for the Sina Weibo SDK 10.x API, which no registry serves: a web page card.
package com.sina.weibo.sdk.api;

public class WebpageObject extends BaseMediaObject {
    public String defaultText;
}
