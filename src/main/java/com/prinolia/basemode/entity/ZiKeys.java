package com.prinolia.basemode.entity;

import com.prinolia.basemode.utils.database.Keys;

public class ZiKeys extends Keys {
    /**
     * fastjson builds a ZiKeys through this constructor and binds JSON members to its parameters
     * by name, so the value's parameter is named as the JSON member ("value").
     */
    public ZiKeys(String value, String name) {
        super(value, name);
    }

    /**
     * Returns name, not key, so anything showing this object as text displays the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
