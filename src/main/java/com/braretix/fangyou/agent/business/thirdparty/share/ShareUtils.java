/*
 * Static entry points for sharing a Bitmap, each forwarding its arguments unchanged to ShareChact
 * or ShareCircle, so callers need not use those classes directly.
 */
package com.braretix.fangyou.agent.business.thirdparty.share;

import android.content.Context;
import android.graphics.Bitmap;

import com.prinolia.basemode.share.weichat.ShareChact;
import com.prinolia.basemode.share.weichat.ShareCircle;

public class ShareUtils {

    public static void weiChatShareBitmap(Context context, Bitmap map) {
        ShareChact.weiChatShareBitmap(context, map);
    }

    public static void weiCircleShare(Context context, Bitmap map) {
        ShareCircle.weiCircleShare(context, map);

    }
}
