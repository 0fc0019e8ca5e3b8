/*
 * Lazily created singleton that builds and caches a Retrofit ClientApi for the drawing service.
 * provideClientApi reads Param.URL_OUT on each call and rebuilds the client only when that URL
 * differs from the one cached in clientBaseUrl. The client is built with a Gson converter, so
 * responses are decoded into the bean classes, and with an RxJava2 call adapter, so each endpoint
 * returns an Observable that runs when subscribed.
 */
package com.prilania.cy.drawlibrary.net;

import android.content.Context;

import com.prinolia.basemode.utils.Param;
import com.prilania.cy.drawlibrary.bean.PlanDto;
import com.prilania.cy.drawlibrary.bean.ResultDto;
import com.prilania.cy.drawlibrary.bean.SaveRoomDto;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 户型图绘制服务的 Retrofit 客户端。服务地址取 App 的 Param.URL_OUT（每次取接口时读取，
 * 地址变了会重建客户端）。所有接口都是 multipart 表单，每段为一个文本值（见 ParameterUtils）。
 */
public class RetrofitManager {

    /**
     * volatile makes the double-checked locking in getDefault safe across threads.
     */
    private static volatile RetrofitManager defaultInstance;

    /**
     * clientApi and clientBaseUrl are only read and written inside the synchronized
     * provideClientApi, so they always change together.
     */
    private ClientApi clientApi;
    private String clientBaseUrl;

    public static RetrofitManager getDefault() {
        if (defaultInstance == null) {
            synchronized (RetrofitManager.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RetrofitManager();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * 绘图服务接口
     */
    public interface ClientApi {

        /**
         * 按户型图编号渲染户型图，parameters 为 ParametersDto 的 JSON
         */
        @Multipart
        @POST("/drawing/room/plan")
        Observable<ResultDto<PlanDto>> getPlan(@Part("no") RequestBody no, @Part("parameters") RequestBody parameters);

        /**
         * 保存绘制数据：编号、绘制数据（JSON）、面积
         */
        @Multipart
        @POST("/drawing/room/save")
        Observable<SaveRoomDto> saveDrawingRoom(@Part("no") RequestBody no, @Part("data") RequestBody data, @Part("area") RequestBody area);

        /**
         * 保存户型图的小区名称
         */
        @Multipart
        @POST("/drawing/room/property")
        Observable<SaveRoomDto> saveDrawingRoomProperty(@Part("no") RequestBody no, @Part("community_name") RequestBody communityName);
    }

    /**
     * 调用方传入当前界面；客户端只依赖 Param.URL_OUT，不使用 context
     */
    public synchronized ClientApi provideClientApi(Context context) {
        String baseUrl = Param.URL_OUT;
        // An equal URL returns the cached api. Any change, or a first call, builds a new OkHttp
        // client and Retrofit instance.
        if (clientApi == null || !baseUrl.equals(clientBaseUrl)) {
            // Connect, write and read each time out after 30 seconds, on their own.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            // Retrofit's baseUrl rejects a URL whose path does not end in '/'. Because the
            // endpoint paths start with '/', they resolve against the host root of this URL.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            clientApi = retrofit.create(ClientApi.class);
            // The URL is recorded only after create succeeds, so a failed build leaves the old
            // pair unchanged.
            clientBaseUrl = baseUrl;
        }
        return clientApi;
    }
}
