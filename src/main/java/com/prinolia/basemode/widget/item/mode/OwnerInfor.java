package com.prinolia.basemode.widget.item.mode;

import java.util.List;

/**
 * 业主（联系人）信息：姓名、电话、业主标签
 */
public class OwnerInfor {
    public String name;
    public String phone;
    /**
     * 业主标签名称
     */
    public List<String> owners;
}
