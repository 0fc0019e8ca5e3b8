/*
 * Stores and reads app-level key/value pairs in the DBKeysBean table, the primary app table
 * DbClient queries first; parsing matches the copy class.
 */
package com.prinolia.basemode.utils.database.app;

import com.prinolia.basemode.utils.database.DBKeysBean;
import com.prinolia.basemode.utils.database.client.BaseClient;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppDbClientNet extends BaseClient{

    public AppDbClientNet(DbUtils db) {
        super(db);
    }

    @Override
    public void creatDb(String json) throws DbException, JSONException {
        // A missing "result" object throws JSONException before any row is built or saved.
        JSONObject jsonObject = new JSONObject(json).getJSONObject("result");
        Iterator<?> it = jsonObject.keys();
        List<DBKeysBean> list = new ArrayList<>();
        while (it.hasNext()) {
            String key = it.next() + "";
            DBKeysBean bean = new DBKeysBean();
            // For example, a key made of the fixed string followed by "k" is stored as "k", and
            // its JSON value, such as an array, is kept as text.
            bean.setKey(key.replace("App通用\u04b0", ""));
            bean.setValue(jsonObject.get(key).toString());
            list.add(bean);
        }
        if (list.size() > 0) {
            db.saveAll(list);
        }
    }

    @Override
    public String getKeys(String key) throws DbException {
        // Returns the first matching row's value, or "" when none matches, which makes DbClient
        // try the copy table.
        DBKeysBean info = db.findFirst(Selector.from(DBKeysBean.class).where("key", "=", key));
        if (info != null){
            return info.getValue();
        }
        return "";
    }

    @Override
    public void deletedAll() throws DbException {
        db.deleteAll(DBKeysBean.class);
    }

    @Override
    public int findAll() throws DbException {
        List<DBKeysBean> list = db.findAll(DBKeysBean.class);
        return list == null ? 0 : list.size();
    }
}
