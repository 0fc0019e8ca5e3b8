/*
 * Stores and reads public key/value pairs in the DBPHKeysBean table, the primary public table
 * DbClient queries first; parsing matches the copy class.
 */
package com.prinolia.basemode.utils.database.ph;

import com.prinolia.basemode.utils.database.DBPHKeysBean;
import com.prinolia.basemode.utils.database.client.BaseClient;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicHouseDbClientNet extends BaseClient{
    public PublicHouseDbClientNet(DbUtils db) {
        super(db);
    }

    @Override
    public void creatDb(String json) throws DbException, JSONException {
        // Renaming quoted "text" to "name" is a plain textual replacement, so it also hits a
        // string value equal to "text". For example, {"list":{"k":[{"text":"A"}]}} is stored with
        // key "k" and value [{"name":"A"}].
        JSONObject jsonObject = new JSONObject(json.replaceAll("\"text\"", "\"name\"")).getJSONObject("list");
        Iterator<?> it = jsonObject.keys();

        List<DBPHKeysBean> beans = new ArrayList<>();
        while (it.hasNext()) {
            String key = it.next() + "";
            DBPHKeysBean bean = new DBPHKeysBean();
            bean.setKey(key);
            bean.setValue(jsonObject.get(key).toString());
            beans.add(bean);
        }

        // Nothing is written when "list" has no keys.
        if (beans.size() > 0) {
            db.saveAll(beans);
        }
    }

    @Override
    public String getKeys(String key) throws DbException {
        // Returns "" when no row matches, which sends DbClient to the copy table.
        DBPHKeysBean bean = db.findFirst(Selector.from(DBPHKeysBean.class).where("key", "=", key));
        if (bean != null){
            return bean.getValue();
        }
        return "";
    }

    @Override
    public void deletedAll() throws DbException {
        db.deleteAll(DBPHKeysBean.class);
    }

    @Override
    public int findAll() throws DbException {
        List<DBPHKeysBean> list = db.findAll(DBPHKeysBean.class);
        return list == null ? 0 : list.size();
    }
}
