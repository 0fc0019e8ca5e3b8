/*
 * Process-wide access point to one xUtils DbUtils database holding four key/value tables: app and
 * public data, each with a primary and a copy. initClient must run before any other use, since
 * every table operation goes through getDbUtils, which throws until it has. Each operation builds
 * a fresh store object for the requested DbType around the shared DbUtils. Reads fall back from
 * primary to copy when the primary has no value.
 */
package com.prinolia.basemode.utils.database;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.utils.database.app.AppDbClientCopy;
import com.prinolia.basemode.utils.database.app.AppDbClientNet;
import com.prinolia.basemode.utils.database.control.DbClientControl;
import com.prinolia.basemode.utils.database.ph.PublicHouseDbClientCopy;
import com.prinolia.basemode.utils.database.ph.PublicHouseDbClientNet;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

public class DbClient {


    private static DbClient client;
    private DbUtils db;

    /**
     * Lazily creates the single instance; the second null check inside the lock keeps two threads
     * from both creating one.
     */
    public static DbClient getClient() {
        if (client == null) {
            synchronized (DbClient.class) {
                if (client == null) {
                    client = new DbClient();
                }
            }
        }
        return client;
    }

    private DbClient() {}

    /**
     * Replaces any earlier DbUtils with one opened for the configured name and version.
     */
    public void initClient(Context context) {
        DbUtils.DaoConfig config = new DbUtils.DaoConfig(context);
        config.setDbName(Constant.DB_NAME);
        config.setDbVersion(Constant.DB_VERSION);
        db = DbUtils.create(config);
    }

    protected DbUtils getDbUtils() {
        if (db == null) {
            throw new RuntimeException("DbClient 尚未初始化，请先调用 initClient 方法进行初始化");
        }
        return db;
    }

    /**
     * 创建数据
     */
    public void saveDb(String json, DbType type) throws Exception {
        getClient(type).creatDb(json);
    }

    /**
     * Builds a new store on each call. Every DbType constant has a case, so the null default is
     * not reached for a non-null type.
     */
    private DbClientControl.IDbClient getClient(DbType type) {
        DbClientControl.IDbClient client = null;
        switch (type) {
            case APP:
                client = new AppDbClientNet(getDbUtils());
                break;
            case APPCOPY:
                client = new AppDbClientCopy(getDbUtils());
                break;
            case PUBLICHOUSE:
                client = new PublicHouseDbClientNet(getDbUtils());
                break;
            case PUBLICHOUSECOPY:
                client = new PublicHouseDbClientCopy(getDbUtils());
                break;
            default:
                break;
        }
        return client;
    }

    /**
     * 删除数据
     */
    public void deletedAll(DbType type) throws DbException {
        getClient(type).deletedAll();
    }

    public int findAll(DbType type) throws DbException {
        return getClient(type).findAll();
    }

    /**
     * 根据key获取值
     */
    public String getKeyApp(String key) {
        // A DbException is printed and turned into null, which DatabaseUtils then maps to an empty
        // string.
        try {
            return getKey(key, DataBaseType.APP);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getAppKeyPublic(String key) {
        try {
            return getKey(key, DataBaseType.PUBLICHOUSE);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Queries the primary table, and queries the copy only when that yields null or an empty
     * string. For example, a public key missing from the primary returns "" there, so the public
     * copy is read and its result, possibly also "", is returned.
     */
    protected String getKey(String key, DataBaseType dataBaseType) throws DbException {
        if (dataBaseType == DataBaseType.PUBLICHOUSE) {
            String keys = getClient(DbType.PUBLICHOUSE).getKeys(key);
            if (TextUtils.isEmpty(keys)) {
                keys = getClient(DbType.PUBLICHOUSECOPY).getKeys(key);
            }
            return keys;
        } else {
            String keys = getClient(DbType.APP).getKeys(key);
            if (TextUtils.isEmpty(keys)) {
                keys = getClient(DbType.APPCOPY).getKeys(key);
            }
            return keys;
        }
    }

    public void saveOrUpdate(Object object){
        try {
            getDbUtils().saveOrUpdate(object);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void deleteAll(Class clazz){
        try {
            getDbUtils().deleteAll(clazz);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    public enum DbType {
        //应用层数据库
        APP,
        //应用层数据库的副本
        APPCOPY,
        //公盘数据库
        PUBLICHOUSE,
        //公盘数据库副本
        PUBLICHOUSECOPY
    }
}
