package com.prilania.cy.drawlibrary.plug;

/**
 * 绘制页返回弹窗（DrawBakDialog）的按钮回调
 */
public interface BackDialogInterface {

    /**
     * 取消，留在绘制页
     */
    void back();

    /**
     * 不保存，直接退出
     */
    void dialogFinish();

    /**
     * 保存到本地（草稿）
     */
    void saveBd();

    /**
     * 保存到网络（填写房间信息后生成户型图）
     */
    void saveNet();
}
