// Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: a small working DbUtils over
// android.database.sqlite. Beans map to tables by reflection (see db.table.TableInfo); tables are
// created on the first write; every value goes in as a bound parameter.
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.table.TableInfo;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DbUtils {
    private static final HashMap<String, DbUtils> DAO_MAP = new HashMap<>();

    private final SQLiteDatabase database;

    private DbUtils(DaoConfig config) {
        database = config.context.openOrCreateDatabase(config.dbName, Context.MODE_PRIVATE, null);
        int oldVersion = database.getVersion();
        if (oldVersion != config.dbVersion) {
            // With no upgrade listener, xUtils drops every table of an older version.
            if (oldVersion != 0) {
                dropTables();
            }
            database.setVersion(config.dbVersion);
        }
    }

    /** One instance per database file. */
    public static synchronized DbUtils create(DaoConfig daoConfig) {
        String file = daoConfig.context.getDatabasePath(daoConfig.dbName).getPath();
        DbUtils dao = DAO_MAP.get(file);
        if (dao == null) {
            dao = new DbUtils(daoConfig);
            DAO_MAP.put(file, dao);
        }
        return dao;
    }

    /** Every row of the bean's table, or null when the table does not exist yet (as xUtils). */
    public synchronized <T> List<T> findAll(Class<T> entityType) throws DbException {
        return findAll(Selector.from(entityType));
    }

    /** The first matching row, or null. */
    public synchronized <T> T findFirst(Selector selector) throws DbException {
        List<T> list = findAll(selector.limit(1));
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> findAll(Selector selector) throws DbException {
        if (!tableIsExist(selector.getEntityType())) return null;
        TableInfo table = TableInfo.get(selector.getEntityType());
        List<T> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(selector.toString(), selector.getArgs());
            while (cursor.moveToNext()) {
                result.add((T) table.read(cursor));
            }
        } catch (Exception e) {
            throw new DbException(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return result;
    }

    /** Inserts every bean (all of the first bean's class) in one transaction. */
    public synchronized void saveAll(List<?> entities) throws DbException {
        if (entities == null || entities.isEmpty()) return;
        try {
            database.beginTransaction();
            try {
                createTableIfNotExist(entities.get(0).getClass());
                for (Object entity : entities) {
                    insert(entity);
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    /**
     * Updates the row with the bean's key when the key is set, otherwise inserts it and writes the
     * new row id back into an auto-increment key. A bean with a non-numeric key is replaced.
     */
    public synchronized void saveOrUpdate(Object entity) throws DbException {
        try {
            TableInfo table = TableInfo.get(entity.getClass());
            createTableIfNotExist(entity.getClass());
            if (table.id != null && table.autoIncrement && table.idValue(entity) != null) {
                update(table, entity);
            } else {
                long rowId = insert(entity);
                if (table.id != null && table.autoIncrement) {
                    table.setId(entity, rowId);
                }
            }
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    public synchronized void deleteAll(Class<?> entityType) throws DbException {
        if (!tableIsExist(entityType)) return;
        try {
            database.execSQL("DELETE FROM " + TableInfo.q(TableInfo.get(entityType).name));
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    private long insert(Object entity) {
        TableInfo table = TableInfo.get(entity.getClass());
        List<String> cols = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        if (table.id != null && (!table.autoIncrement || table.idValue(entity) != null)) {
            cols.add(table.idColumn);
            values.add(table.get(table.id, entity));
        }
        for (int i = 0; i < table.fields.size(); i++) {
            cols.add(table.columns.get(i));
            values.add(table.get(table.fields.get(i), entity));
        }
        // When the key is not auto-increment, this writes REPLACE, and saveAll reaches it too, so
        // a bean whose key already exists overwrites that row; xUtils 2's save writes a plain
        // INSERT, which fails on the duplicate key.
        StringBuilder sql = new StringBuilder(table.id != null && !table.autoIncrement ? "REPLACE" : "INSERT")
                .append(" INTO ").append(TableInfo.q(table.name));
        if (cols.isEmpty()) {
            sql.append(" DEFAULT VALUES");
        } else {
            StringBuilder marks = new StringBuilder();
            sql.append(" (");
            for (int i = 0; i < cols.size(); i++) {
                sql.append(i == 0 ? "" : ",").append(TableInfo.q(cols.get(i)));
                marks.append(i == 0 ? "?" : ",?");
            }
            sql.append(") VALUES (").append(marks).append(')');
        }
        SQLiteStatement st = database.compileStatement(sql.toString());
        try {
            for (int i = 0; i < values.size(); i++) {
                TableInfo.bind(st, i + 1, values.get(i));
            }
            return st.executeInsert();
        } finally {
            st.close();
        }
    }

    private void update(TableInfo table, Object entity) {
        StringBuilder sql = new StringBuilder("UPDATE ").append(TableInfo.q(table.name)).append(" SET ");
        for (int i = 0; i < table.columns.size(); i++) {
            sql.append(i == 0 ? "" : ",").append(TableInfo.q(table.columns.get(i))).append("=?");
        }
        sql.append(" WHERE ").append(TableInfo.q(table.idColumn)).append("=?");
        SQLiteStatement st = database.compileStatement(sql.toString());
        try {
            int n = 1;
            for (int i = 0; i < table.fields.size(); i++) {
                TableInfo.bind(st, n++, table.get(table.fields.get(i), entity));
            }
            TableInfo.bind(st, n, table.get(table.id, entity));
            st.executeUpdateDelete();
        } finally {
            st.close();
        }
    }

    private void createTableIfNotExist(Class<?> entityType) {
        database.execSQL(TableInfo.get(entityType).createSql());
    }

    private boolean tableIsExist(Class<?> entityType) throws DbException {
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type=? AND name=?",
                    new String[]{"table", TableInfo.get(entityType).name});
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } catch (Exception e) {
            throw new DbException(e);
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    private void dropTables() {
        List<String> names = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type=? AND name<>? AND name<>?",
                new String[]{"table", "sqlite_sequence", "android_metadata"});
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String name : names) {
            database.execSQL("DROP TABLE IF EXISTS " + TableInfo.q(name));
        }
    }

    public static class DaoConfig {
        private final Context context;
        private String dbName = "xUtils.db";
        private int dbVersion = 1;

        public DaoConfig(Context context) {
            this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        }

        public void setDbName(String dbName) {
            if (dbName != null && dbName.length() > 0) {
                this.dbName = dbName;
            }
        }

        public void setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
        }
    }
}
