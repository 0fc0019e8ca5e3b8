// Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: the bean-to-table mapping
// (by reflection) that DbUtils and Selector share. Not called by the app itself. As xUtils does
// for beans without annotations: the table is the class name with '.' replaced by '_', a field
// named "id" or "_id" is the primary key (auto-increment when int or long), every other non-static,
// non-transient field of a storable type (String, primitives and their boxes, Date, byte[]) is a
// column named like the field.
package com.lidroid.xutils.db.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TableInfo {
    private static final Map<Class<?>, TableInfo> CACHE = new HashMap<>();

    public final Class<?> type;
    public final String name;
    /** Primary key field, or null when the bean has none. */
    public final Field id;
    public final String idColumn;
    public final boolean autoIncrement;
    /** Every stored field except the key, with its column name. */
    public final List<Field> fields = new ArrayList<>();
    public final List<String> columns = new ArrayList<>();

    public static synchronized TableInfo get(Class<?> type) {
        TableInfo info = CACHE.get(type);
        if (info == null) {
            info = new TableInfo(type);
            CACHE.put(type, info);
        }
        return info;
    }

    private TableInfo(Class<?> type) {
        this.type = type;
        name = type.getName().replace('.', '_');
        Field idField = null;
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || sqlType(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                if (idField == null && (f.getName().equals("id") || f.getName().equals("_id"))) {
                    idField = f;
                    continue;
                }
                fields.add(f);
                columns.add(f.getName());
            }
        }
        id = idField;
        idColumn = idField == null ? null : idField.getName();
        Class<?> t = idField == null ? null : idField.getType();
        autoIncrement = t == int.class || t == Integer.class || t == long.class || t == Long.class;
    }

    public static String q(String identifier) {
        return "\"" + identifier + "\"";
    }

    public String createSql() {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(q(name)).append(" (");
        boolean first = true;
        if (id != null) {
            sb.append(q(idColumn)).append(autoIncrement ? " INTEGER PRIMARY KEY AUTOINCREMENT" : " " + sqlType(id.getType()) + " PRIMARY KEY");
            first = false;
        }
        for (int i = 0; i < fields.size(); i++) {
            sb.append(first ? "" : ", ").append(q(columns.get(i))).append(' ').append(sqlType(fields.get(i).getType()));
            first = false;
        }
        return sb.append(')').toString();
    }

    /**
     * A char, Character or java.sql.Date field gets null here, so it is neither a column nor
     * stored; xUtils 2 has converters for those types and stores them.
     */
    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class
                || t == Boolean.class || t == Date.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == byte[].class) return "BLOB";
        return null;
    }

    /** The value as stored: booleans as 1/0, dates as milliseconds. */
    public static Object toDb(Object value) {
        if (value instanceof Boolean) return ((Boolean) value) ? 1L : 0L;
        if (value instanceof Date) return ((Date) value).getTime();
        return value;
    }

    public static void bind(SQLiteStatement st, int index, Object value) {
        value = toDb(value);
        if (value == null) st.bindNull(index);
        else if (value instanceof byte[]) st.bindBlob(index, (byte[]) value);
        else if (value instanceof Float || value instanceof Double) st.bindDouble(index, ((Number) value).doubleValue());
        else if (value instanceof Number) st.bindLong(index, ((Number) value).longValue());
        else st.bindString(index, value.toString());
    }

    public Object get(Field f, Object entity) {
        try {
            return f.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Key value of an auto-increment key, or null when it is unset (null or 0). */
    public Object idValue(Object entity) {
        Object v = get(id, entity);
        return v instanceof Number && ((Number) v).longValue() == 0 ? null : v;
    }

    public void setId(Object entity, long rowId) {
        try {
            Class<?> t = id.getType();
            id.set(entity, t == int.class || t == Integer.class ? (Object) (int) rowId : (Object) rowId);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public Object read(Cursor cursor) throws ReflectiveOperationException {
        Constructor<?> ctor = type.getDeclaredConstructor();
        ctor.setAccessible(true);
        Object entity = ctor.newInstance();
        if (id != null) {
            readField(cursor, id, idColumn, entity);
        }
        for (int i = 0; i < fields.size(); i++) {
            readField(cursor, fields.get(i), columns.get(i), entity);
        }
        return entity;
    }

    private static void readField(Cursor c, Field f, String column, Object entity) throws IllegalAccessException {
        int i = c.getColumnIndex(column);
        if (i < 0) return;
        Class<?> t = f.getType();
        if (c.isNull(i)) {
            if (!t.isPrimitive()) f.set(entity, null);
            return;
        }
        Object v;
        if (t == String.class) v = c.getString(i);
        else if (t == int.class || t == Integer.class) v = c.getInt(i);
        else if (t == long.class || t == Long.class) v = c.getLong(i);
        else if (t == short.class || t == Short.class) v = c.getShort(i);
        else if (t == byte.class || t == Byte.class) v = (byte) c.getInt(i);
        else if (t == boolean.class || t == Boolean.class) v = c.getInt(i) == 1;
        else if (t == float.class || t == Float.class) v = c.getFloat(i);
        else if (t == double.class || t == Double.class) v = c.getDouble(i);
        else if (t == Date.class) v = new Date(c.getLong(i));
        else v = c.getBlob(i);
        f.set(entity, v);
    }
}
