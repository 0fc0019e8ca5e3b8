// Stand-in for the iFlytek MSC speech SDK, which no registry serves: engine start-up callback.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
