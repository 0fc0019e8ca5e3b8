/*
 * Plain data holder for one option group. Its six fields are read and written only through getter
 * and setter pairs, with no checks.
 */
package com.braretix.library.api.entity.more;

import java.util.List;

/**
 * 筛选面板"更多"中的一组选项：name 为组名，list 为显示文字，listIds 为按下标对应的取值，
 * line 为 0 时组名下单独占行，type 为 0 时选项用宽标签，zdy 非空时显示自定义输入（其文字为提示）。
 * 与 NewLpFilterDict.ResultBean.MoreBean（name/value 一项）不是同一结构。
 */
public class MoreBean {

    private String name;
    /**
     * line and type stay 0 if never set, which per the class comment selects the own-row and
     * wide-label layouts.
     */
    private int line;
    private int type;
    private String zdy;
    private List<String> list;
    private List<String> listIds;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getZdy() {
        return zdy;
    }

    public void setZdy(String zdy) {
        this.zdy = zdy;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public List<String> getListIds() {
        return listIds;
    }

    public void setListIds(List<String> listIds) {
        this.listIds = listIds;
    }
}
