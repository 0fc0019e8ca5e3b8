/*
 * One name/value option from the complement config map; there are only getters, so nothing in this
 * class changes an instance after it is built.
 */
package com.prinolia.basemode.entity;

/**
 * 配套选项（GET /property/config-complement-all-in-one → Map<String, List<MatchingBean>>）。
 */
public class MatchingBean {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
