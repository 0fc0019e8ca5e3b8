// Stand-in for the Sina Weibo SDK 10.x API, which no registry serves: local images of a share.
package com.sina.weibo.sdk.api;

import android.net.Uri;

import java.util.ArrayList;

public class MultiImageObject {
    public ArrayList<Uri> imageList;
}
