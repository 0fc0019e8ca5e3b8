/*
 * Stores and reads public key/value pairs in the DBPHKeysBeanCopy table, which DbClient reads when
 * the primary public table has no value.
 */
package com.prinolia.basemode.utils.database.ph;

import com.prinolia.basemode.utils.database.DBPHKeysBeanCopy;
import com.prinolia.basemode.utils.database.client.BaseClient;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicHouseDbClientCopy extends BaseClient{
    public PublicHouseDbClientCopy(DbUtils db) {
        super(db);
    }

    @Override
    public void creatDb(String json) throws DbException, JSONException {
        // Every exact quoted "text" token in the raw JSON, whether a key or a string value,
        // becomes "name" before parsing, so stored entries carry a name field. Entries are then
        // read from the "list" object, and if it is absent, JSONException is thrown.
        JSONObject jsonObject = new JSONObject(json.replaceAll("\"text\"", "\"name\"")).getJSONObject("list");
        Iterator<?> it = jsonObject.keys();

        List<DBPHKeysBeanCopy> beanCopies = new ArrayList<>();
        while (it.hasNext()) {
            String key = it.next() + "";
            DBPHKeysBeanCopy beanCopy = new DBPHKeysBeanCopy();
            // Unlike in the app stores, keys are kept unchanged.
            beanCopy.setKey(key);
            beanCopy.setValue(jsonObject.get(key).toString());
            beanCopies.add(beanCopy);
        }

        if (beanCopies.size() > 0) {
            db.saveAll(beanCopies);
        }
    }

    @Override
    public String getKeys(String key) throws DbException {
        // Returns the first matching row's value, or "" when none matches.
        DBPHKeysBeanCopy beanCopy = db.findFirst(Selector.from(DBPHKeysBeanCopy.class).where("key", "=", key));
        if (beanCopy != null){
            return beanCopy.getValue();
        }
        return "";
    }

    @Override
    public void deletedAll() throws DbException {
        db.deleteAll(DBPHKeysBeanCopy.class);
    }

    @Override
    public int findAll() throws DbException {
        List<DBPHKeysBeanCopy> list = db.findAll(DBPHKeysBeanCopy.class);
        return list == null ? 0 : list.size();
    }
}
