package com.prinolia.basemode.entity;

import com.prinolia.basemode.utils.database.Keys;

public class ZiKeys extends Keys {
    public ZiKeys(String key, String name) {
        super(key, name);
    }

    /**
     * Returns name, not key, so anything showing this object as text displays the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
