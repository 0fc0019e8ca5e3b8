/*
 * A Keys subtype whose string form is its name, or an empty string when name is null.
 */
package com.prinolia.basemode.utils.database;

public class DataBaseKeys extends Keys {

    public DataBaseKeys(String name, String value) {
        super(name, value);
    }

    @Override
    public String toString() {
        if (name == null) {
            return "";
        } else {
            return name;
        }
    }
}
