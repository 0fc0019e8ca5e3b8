/*
 * Gives each key/value store the shared DbUtils handle it reads and writes through.
 */
package com.prinolia.basemode.utils.database.client;

import com.prinolia.basemode.utils.database.control.DbClientControl;
import com.lidroid.xutils.DbUtils;

public abstract class BaseClient implements DbClientControl.IDbClient{

    protected DbUtils db;

    public BaseClient(DbUtils db) {
        this.db = db;
    }
}
