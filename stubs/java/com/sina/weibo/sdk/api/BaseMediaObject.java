// Stand-in for the Sina Weibo SDK 10.x API, which no registry serves: the fields common to the
// shared objects.
package com.sina.weibo.sdk.api;

public abstract class BaseMediaObject {
    public String actionUrl;
    public String identify;
    public String title;
    public String description;
    public byte[] thumbData;
}
