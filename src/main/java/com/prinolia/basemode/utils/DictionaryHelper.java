/*
 * Keeps two dictionaries in the local database. Each is downloaded with a stored etag into an APP
 * or PUBLICHOUSE table, and a bundled asset copy is loaded into a matching COPY table when that
 * table is empty or the recorded app version differs. All four loads run on RxJava io threads,
 * with no ordering between them. Etags and version markers live in SharedPreferences under Param
 * keys, and the two download paths call IDictBack after their response is handled or fails.
 */
package com.prinolia.basemode.utils;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.http.BaseService;
import com.prinolia.basemode.http.HttpClient;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.database.DbClient;
import com.melbetor.library.util.FileUtil;
import com.melbetor.library.util.SharedPreferencesUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class DictionaryHelper {
    public interface IDictBack{
        /**
         * Invoked on an io thread, not the main thread.
         */
        void preloadOnWorkThread();//在后台线程执行
    }
    /**
     * The four calls return immediately; back is invoked from each of the two network loads, not
     * once overall, and the two asset copies never call it.
     */
    public static void getAllDicts(Context context, IDictBack back){
        getDictKeys(context,back);
        getPhDictKeys(context,back);
        getPhDictKeysCopy(context);
        getDictKeysCopy(context);
    }
    public static void getDictKeys(Context context, final IDictBack apiBack) {
        // Sends the etag saved after the last successful download, URL-encoded, together with the
        // saved city id, which defaults to Param.SHANGHAI.
        String etag = URLEncoder.encode(SharedPreferencesUtil.getString(Param.DICT_DB_NET));
        Observable dict_db = HttpClient.getInstance().getHttpClient()
                .create(BaseService.class).dictKeys(SharedPreferencesUtil.getString(Param.CITY_ID,Param.SHANGHAI),etag,"1");
        // Both subscription and observation stay on io, so the callbacks below, including apiBack,
        // run off the main thread.
        dict_db.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseObserver<ResponseBody>(context,false,false) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        apiBack.preloadOnWorkThread();
                    }

                    @Override
                    public void onSuccess(ResponseBody result) {
                        try {
                            String source = result.string();
                            JSONObject jsonObject = new JSONObject(source);
                            // The etag is read before anything is deleted, so a body without an
                            // "etag" field throws JSONException here and leaves the stored table
                            // and etag as they were.
                            String etag = jsonObject.getString("etag");
                            // The whole table is replaced: existing APP rows are cleared, then the
                            // full response text is saved.
                            DbClient.getClient().deletedAll(DbClient.DbType.APP);
                            DbClient.getClient().saveDb(source,DbClient.DbType.APP);
                            // An empty etag is not stored, so the previous etag is sent with the
                            // next request.
                            if(!TextUtils.isEmpty(etag))
                                SharedPreferencesUtil.putString(Param.DICT_DB_NET, etag);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs after the try whether or not saving succeeded.
                        apiBack.preloadOnWorkThread();
                    }
                });
    }

    /**
     * 获取本地词典
     */
    public static void getDictKeysCopy(final Context context){
        Observable.just("keys.json")
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        // If counting throws, count stays 0, and the asset is reloaded.
                        int count=0;
                        try {
                            count = DbClient.getClient().findAll(DbClient.DbType.APPCOPY);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Lets the name through only when APPCOPY is empty or the version saved
                        // after the last copy differs from the current one; otherwise the stream
                        // completes without work.
                        return count == 0 || !TextUtils.equals(SharedPreferencesUtil.getString(Param.DICT_DB_LOCAL, ""), BaseUtils.getVersion());
                    }
                })
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        // Clears the old copy before reading the asset, inside map, so it runs on
                        // the io thread.
                        DbClient.getClient().deletedAll(DbClient.DbType.APPCOPY);
                        return FileUtil.getFromAssets(context,s);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new NetObserver<String>(null) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        try {
                            DbClient.getClient().saveDb(s, DbClient.DbType.APPCOPY);
                            // The version is recorded only after saveDb returns, so a failed save
                            // leaves the marker unchanged, and the copy is tried again next time.
                            SharedPreferencesUtil.putString(Param.DICT_DB_LOCAL, BaseUtils.getVersion());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public static void getPhDictKeys(Context context, final IDictBack apiBack) {
        // Same etag flow as getDictKeys, but for PUBLICHOUSE, without a city parameter, and with
        // failures arriving through onError.
        String etag = URLEncoder.encode(SharedPreferencesUtil.getString(Param.DICT_PH_DB_NET));
        Observable dict_db = HttpClient.getInstance().getHttpClient()
                .create(BaseService.class).dictPhKeys(etag);
        dict_db.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new NetObserver<ResponseBody>(null) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        super.onNext(responseBody);
                        try {
                            String source = responseBody.string();
                            JSONObject jsonObject = new JSONObject(source);
                            String etag = jsonObject.getString("etag");
                            // As in getDictKeys, the etag is parsed first, so a malformed body
                            // leaves the table intact.
                            DbClient.getClient().deletedAll(DbClient.DbType.PUBLICHOUSE);
                            DbClient.getClient().saveDb(source,DbClient.DbType.PUBLICHOUSE);
                            if(!TextUtils.isEmpty(etag))
                                SharedPreferencesUtil.putString(Param.DICT_PH_DB_NET, etag);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        apiBack.preloadOnWorkThread();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        apiBack.preloadOnWorkThread();
                    }
                });
    }

    /**
     * 获取本地词典
     */
    public static void getPhDictKeysCopy(final Context context){
        Observable.just("PHkeys.json")
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        int count=0;
                        try {
                            count = DbClient.getClient().findAll(DbClient.DbType.PUBLICHOUSECOPY);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Same reload rule as getDictKeysCopy, keyed on PUBLICHOUSECOPY and
                        // DICT_PH_DB_LOCAL.
                        return count == 0 || !TextUtils.equals(SharedPreferencesUtil.getString(Param.DICT_PH_DB_LOCAL, ""), BaseUtils.getVersion());
                    }
                })
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        DbClient.getClient().deletedAll(DbClient.DbType.PUBLICHOUSECOPY);
                        return FileUtil.getFromAssets(context,s);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new NetObserver<String>(null) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        try {
                            DbClient.getClient().saveDb(s, DbClient.DbType.PUBLICHOUSECOPY);
                            // The marker is written only after a successful save.
                            SharedPreferencesUtil.putString(Param.DICT_PH_DB_LOCAL, BaseUtils.getVersion());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
