package com.braretix.fangyou.agent.business.addhouse.house.mode.bean;

public class ItemBean {
    public String title;
    public String hide;
    public String dan;//下面小字
    public int itemType;//recyceler item layout id
    public int titleColor;
    public int hideColor;
//    hide 在typeInput==0 下 ,为显示的结果
//      在typeInput==1 下 ,为可输入结果
    public boolean enable;//是否点击跳转
    public boolean isMust;//是否必填
    /**
     * Defaults to 1, so an item is an input unless changed. The constructor leaves isMust false,
     * the colours 0 and dan null.
     */
    public int typeInput = 1;//输入类型 0 选择  1输入


    public ItemBean(int itemType, String title, String hide, boolean enable) {
        this.itemType = itemType;
        this.title = title;
        this.hide = hide;
        this.enable = enable;
    }
}
