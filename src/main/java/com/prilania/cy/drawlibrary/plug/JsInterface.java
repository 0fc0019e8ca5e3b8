/*
 * Single-method callback through which JddDrawRoomView.isEmpty reports its result.
 */
package com.prilania.cy.drawlibrary.plug;

/**
 * 绘制视图向宿主回传结果的回调：key 为结果类型，value 为附带的数据
 */
public interface JsInterface {

    /**
     * In the shown code, key is "退出" or "保存".
     */
    void call(String key, String value);
}
