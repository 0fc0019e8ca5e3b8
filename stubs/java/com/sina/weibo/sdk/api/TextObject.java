// Stand-in for the Sina Weibo SDK 10.x API, which no registry serves: the text of a share.
package com.sina.weibo.sdk.api;

public class TextObject extends BaseMediaObject {
    public String text;
}
