/*
 * Provides RxJava transformers that run network calls on the io scheduler, deliver results on the
 * Android main thread and replace known errors through mapError. It also maps public listing
 * results to list items and sets a global handler for undeliverable errors. mapError turns HTTP
 * failures into what ApiErr.runErr throws, using a non-consuming copy of the error body. It treats
 * NullPointerException and EOFException as empty successes with code 200. The static raw
 * transformer and the generic one share ERROR_MAPPER, so their error handling is identical.
 */
package com.prinolia.basemode.utils;

import com.melbetor.library.util.JLog;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.SharingSellListBean;
import com.prinolia.basemode.http.ApiErr;
import com.prinolia.basemode.http.NetErrorException;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import retrofit2.Response;

/**
 * 网络请求的线程切换与错误转换：
 * 请求在 io 线程、结果回到主线程；HTTP 错误按 ApiErr 的规则转成 NetErrorException(响应码, 错误体)，
 * 交给 ErrUtils 解析；成功但没有内容（Observable&lt;Void&gt; 发出 null、空响应体）转成
 * NetErrorException(200, "")，ErrUtils 按成功(null) 处理。
 */
public class RxUtils {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile RxUtils instance;

    public static RxUtils getInstance() {
        if (instance == null) {
            synchronized (RxUtils.class) {
                if (instance == null) {
                    instance = new RxUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 不带泛型的线程切换，供 .compose(RxUtils.schedulersTransformer) 使用
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final ObservableTransformer schedulersTransformer = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable upstream) {
            // onErrorResumeNext comes after observeOn, so the error is mapped and handed to the
            // subscriber on the main thread.
            return upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(ERROR_MAPPER);
        }
    };

    public <T> ObservableTransformer<T, T> getSchedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            @SuppressWarnings("unchecked")
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext((Function<Throwable, ObservableSource<T>>) (Function) ERROR_MAPPER);
            }
        };
    }

    /**
     * 公盘房源列表（SharingSellListBean）转成列表页通用的 BuyBean 列表，每条标记为公盘
     */
    public ObservableTransformer<SharingSellListBean, List<BuyBean>> getPublicHouseTran() {
        return new ObservableTransformer<SharingSellListBean, List<BuyBean>>() {
            @Override
            public ObservableSource<List<BuyBean>> apply(Observable<SharingSellListBean> upstream) {
                return upstream.map(new Function<SharingSellListBean, List<BuyBean>>() {
                    @Override
                    public List<BuyBean> apply(SharingSellListBean bean) throws Exception {
                        List<BuyBean> list = new ArrayList<>();
                        // A null bean or a null result list maps to an empty list rather than to
                        // an error.
                        if (bean == null || bean.getResult() == null) {
                            return list;
                        }
                        for (SharingSellListBean.ResultBean resultBean : bean.getResult()) {
                            // Numeric fields become strings by concatenating "". The three empty
                            // strings fill positional arguments of BCUtils.uiToPHui.
                            BuyBean buyBean = BCUtils.uiToPHui(resultBean.getImage(), resultBean.getEstateName(),
                                    resultBean.getRoomCount() + "", resultBean.getHallCount() + "", resultBean.getBuildingArea(),
                                    resultBean.getFloor() + "", resultBean.getFloorTotal() + "", resultBean.getTags(),
                                    resultBean.getLookCount() + "", resultBean.getLastLookDate(), resultBean.getStrPriceUnit(),
                                    resultBean.getStrPriceTotal(), resultBean.getStatus() + "", resultBean.getId(), resultBean.getPriceChange(), "", "", "",
                                    resultBean.getUsableArea(), resultBean.getTagTop(), resultBean.getId10(), resultBean.getFloorStr());
                            // Owner, tag, video and self fields are not parameters of uiToPHui, so
                            // they are set afterwards on the returned item.
                            buyBean.setOwnerName(resultBean.getOwnerName());
                            buyBean.setOwnerStore(resultBean.getOwnerStore());
                            buyBean.setTagSunpan(resultBean.getTagSunpan());
                            buyBean.setIsGongPan(1);
                            buyBean.setHasVideo(resultBean.getHasVideo());
                            buyBean.setIsSelf(resultBean.getIsSelf());
                            list.add(buyBean);
                        }
                        return list;
                    }
                });
            }
        };
    }

    /**
     * 未送达的错误（订阅已取消后才到的网络错误等）只记日志，不让应用崩溃
     */
    public void setRxJavaErrorHandler() {
        // Replaces the process-wide RxJava error handler. It applies to every stream from then on,
        // and any later setErrorHandler call overrides it.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                JLog.e("RxJava 未处理的错误：" + throwable);
            }
        });
    }

    @SuppressWarnings("rawtypes")
    private static final Function<Throwable, ObservableSource> ERROR_MAPPER = new Function<Throwable, ObservableSource>() {
        @Override
        public ObservableSource apply(Throwable throwable) {
            // The mapped error is re-emitted with Observable.error, so the stream still ends with
            // onError and never with a value.
            return Observable.error(mapError(throwable));
        }
    };

    private static Throwable mapError(Throwable e) {
        // ApiErr.runErr reports its result by throwing NetErrorException, and the catch below
        // returns that exception in place of e. If runErr returns normally, or e matches no
        // branch, the original error passes through unchanged.
        try {
            // Both the standalone adapter's HttpException and Retrofit's own are handled, so
            // either call adapter produces the same mapping.
            if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                com.jakewharton.retrofit2.adapter.rxjava2.HttpException he = (com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e;
                ApiErr.runErr(he.code(), peekErrorBody(he.response()));
            } else if (e instanceof retrofit2.HttpException) {
                retrofit2.HttpException he = (retrofit2.HttpException) e;
                ApiErr.runErr(he.code(), peekErrorBody(he.response()));
            } else if (e instanceof NullPointerException) {
                // Observable<Void>、204 等成功但没有内容的响应发出 null
                ApiErr.runErr(200, "");
            } else if (e instanceof EOFException) {
                // 2xx 但响应体为空，Gson 读不到内容
                ApiErr.runErr(200, "");
            }
        } catch (NetErrorException netErrorException) {
            return netErrorException;
        }
        return e;
    }

    /**
     * 读取错误体文字但不消费它，原异常继续往下传时仍可再读
     */
    private static String peekErrorBody(Response<?> response) {
        if (response == null) {
            return "";
        }
        ResponseBody errorBody = response.errorBody();
        if (errorBody == null) {
            return "";
        }
        try {
            BufferedSource source = errorBody.source();
            // Requesting Long.MAX_VALUE buffers the whole body in memory. Reading a clone of the
            // buffer leaves the original bytes in place for later readers.
            source.request(Long.MAX_VALUE);
            return source.buffer().clone().readUtf8();
        } catch (Exception ex) {
            return "";
        }
    }
}
