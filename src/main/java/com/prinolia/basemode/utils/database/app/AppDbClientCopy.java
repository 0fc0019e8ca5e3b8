/*
 * Stores and reads app-level key/value pairs in the DBKeysBeanCopy table, the copy that DbClient
 * reads when the primary app table has no value.
 */
package com.prinolia.basemode.utils.database.app;

import com.prinolia.basemode.utils.database.DBKeysBeanCopy;
import com.prinolia.basemode.utils.database.client.BaseClient;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppDbClientCopy extends BaseClient{

    public AppDbClientCopy(DbUtils db) {
        super(db);
    }

    @Override
    public void creatDb(String json) throws JSONException, DbException {
        // Only the "result" object is used; if it is absent, getJSONObject throws JSONException
        // and nothing is saved.
        JSONObject jsonObject = new JSONObject(json).getJSONObject("result");
        Iterator<?> it = jsonObject.keys();

        List<DBKeysBeanCopy> beansCopy = new ArrayList<>();
        while (it.hasNext()) {
            String key = it.next() + "";
            DBKeysBeanCopy keysBeanCopy = new DBKeysBeanCopy();
            // Each top-level key has a fixed string removed. Its value is kept as the string form
            // of the JSON value, so a nested array is stored as JSON text for later Gson parsing.
            keysBeanCopy.setKey(key.replace("App通用\u04b0", ""));
            keysBeanCopy.setValue(jsonObject.get(key).toString());
            beansCopy.add(keysBeanCopy);
        }
        if (beansCopy.size() > 0) {
            db.saveAll(beansCopy);
        }
    }

    @Override
    public String getKeys(String key) throws DbException {
        // Returns the first row whose key column matches, or "" when none does.
        DBKeysBeanCopy info = db.findFirst(Selector.from(DBKeysBeanCopy.class).where("key", "=", key));
        if (info != null){
            return info.getValue();
        }
        return "";
    }

    @Override
    public void deletedAll() throws DbException {
        db.deleteAll(DBKeysBeanCopy.class);
    }

    @Override
    public int findAll() throws DbException {
        List<DBKeysBeanCopy> list = db.findAll(DBKeysBeanCopy.class);
        return list == null ? 0 : list.size();
    }
}
