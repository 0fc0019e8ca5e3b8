package com.prilania.cy.drawlibrary.bean;

/**
 * 户型图绘制各界面之间通过 EjuDrawEventCar 传递的指令（以 JSON 字符串发送）。
 * action：10000 回到绘制页修改房间（jsonStr 为 RoomInfoDto），10001 直接退出，
 * 10002 退出并保存户型图（jsonStr 为图片地址），10003 关闭绘制页的返回弹窗。
 */
public class DrawActionDto {

    private int action;
    private String jsonStr;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }
}
