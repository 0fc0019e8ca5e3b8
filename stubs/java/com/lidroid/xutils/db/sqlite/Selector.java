// Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: a query on one bean table
// with a where clause; the value is passed as a bound parameter.
package com.lidroid.xutils.db.sqlite;

import com.lidroid.xutils.db.table.TableInfo;

import java.util.ArrayList;
import java.util.List;

public class Selector {
    private final Class<?> entityType;
    private final StringBuilder where = new StringBuilder();
    private final List<String> args = new ArrayList<>();
    private int limit = -1;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    /** columnName op value, e.g. where("key", "=", "x"); a null value compares with IS / IS NOT NULL. */
    public Selector where(String columnName, String op, Object value) {
        where.append(where.length() == 0 ? "" : " AND ").append(TableInfo.q(columnName));
        if (value == null) {
            where.append("=".equals(op) ? " IS NULL" : " IS NOT NULL");
        } else {
            where.append(' ').append(op).append(" ?");
            args.add(String.valueOf(TableInfo.toDb(value)));
        }
        return this;
    }

    /** Used by DbUtils.findFirst. */
    public Selector limit(int limit) {
        this.limit = limit;
        return this;
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    /** The bound values, in the order of the '?' in toString(). */
    public String[] getArgs() {
        return args.toArray(new String[0]);
    }

    @Override
    public String toString() {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(TableInfo.q(TableInfo.get(entityType).name));
        if (where.length() > 0) sql.append(" WHERE ").append(where);
        if (limit >= 0) sql.append(" LIMIT ").append(limit);
        return sql.toString();
    }
}
