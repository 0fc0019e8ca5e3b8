// Stand-in for the Sina Weibo SDK 10.x API, which no registry serves: the result callback of a
// share.
package com.sina.weibo.sdk.share;

import com.sina.weibo.sdk.common.UiError;

public interface WbShareCallback {
    void onComplete();

    void onError(UiError error);

    void onCancel();
}
