// Stand-in for the Sina Weibo SDK 10.x API, which no registry serves: the message a share sends.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public BaseMediaObject mediaObject;
    public MultiImageObject multiImageObject;
}
