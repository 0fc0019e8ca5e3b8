/*
 * Declares the store contract each table class implements: fill from a JSON response, delete all
 * rows, count rows, and read one value by key.
 */
package com.prinolia.basemode.utils.database.control;

import com.lidroid.xutils.exception.DbException;

import org.json.JSONException;

public class DbClientControl {

    public interface IDbClient{
        /**
         * 创建数据库
         */
        void creatDb(String json) throws JSONException, DbException;

        /**
         * 删除全部数据
         */
        void deletedAll() throws DbException;

        int findAll() throws DbException;

        /**
         * 获取键值
         */
        String getKeys(String key) throws DbException;
    }
}
