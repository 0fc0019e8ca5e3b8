package com.prinolia.basemode.utils.database;

/**
 * 字典键值对：name 为显示文字，value 为提交给服务器的值。
 * JSON 形如 {"name":"..","value":".."}，Gson 直接按字段名填充。
 */
public class Keys {

    public String name;
    public String value;

    /**
     * Callers pass the value first and the label second, e.g. new Keys("2", "总价从低到高").
     */
    public Keys(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }
}
