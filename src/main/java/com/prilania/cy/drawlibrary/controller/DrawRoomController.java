/*
 * Lazily created singleton that holds one mutable userId shared by all its callers; the value
 * stays null until setUserId is called.
 */
package com.prilania.cy.drawlibrary.controller;

/**
 * 户型图绘制的全局设置：宿主 App 打开绘制页前写入当前用户 id，绘制页读取。
 */
public class DrawRoomController {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile DrawRoomController instance;

    private String userId;

    private DrawRoomController() {
    }

    public static DrawRoomController getInstance() {
        if (instance == null) {
            synchronized (DrawRoomController.class) {
                if (instance == null) {
                    instance = new DrawRoomController();
                }
            }
        }
        return instance;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
