/*
 * Turns a failed request's Throwable into an error code and user-facing message, either returned
 * directly or delivered through ErrBack callbacks. Server errors carry a JSON body that is read
 * for its message, and transport exceptions map to fixed texts with Param.RESPONSE_CODE_FAILED.
 * The callback path also handles logout by clearing the stored token and opening the login screen,
 * and it can skip the error callbacks through next() for cases it treats as passes.
 */
package com.prinolia.basemode.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.ErrApiUtls;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import org.json.JSONObject;

import retrofit2.HttpException;

public class ErrUtils {


    /**
     * Receiver for err(): it gets either next() alone, or code(), message() and isReturn() in that
     * order; errLoading() can come before either in the 412 status check.
     */
    public interface ErrBack {
        void next();

        void code(int code);

        void message(String value);

        void errLoading();

        void isReturn();


    }

    /**
     * Uses the same mapping as err() but has none of its 412, logout or empty-body handling; the
     * default text stays when no branch matches or the JSON has no message.
     */
    public static String getErrorMessage(Throwable e){
        int code = 0;
        String message = "未知错误";
        if (e instanceof NetErrorException) {
            NetErrorException err = (NetErrorException)e;
            code = err.getErrorCode();
            // Every "msg" in the raw body becomes "message", so {"msg":"expired"} is read by the
            // key below just like {"message":"expired"}.
            String fm =  err.getErrorMessage().replace("msg", "message");
            try {
                JSONObject jsonObject = new JSONObject(fm);
                message = jsonObject.getString("message");
            } catch (Exception jsonException) {

            }
        } else if (e instanceof HttpException) {
            HttpException err = (HttpException)e;
            code = err.code();
            message = err.getMessage();
        } else if (e instanceof SocketTimeoutException) {
            message = "服务器响应超时";
            code = Param.RESPONSE_CODE_FAILED;
        } else if (e instanceof ConnectException) {
            message = "网络连接异常，请检查网络";
            code = Param.RESPONSE_CODE_FAILED;
        } else if (e instanceof RuntimeException) {
            message = "运行时错误";
            code = Param.RESPONSE_CODE_FAILED;
        } else if (e instanceof UnknownHostException) {
            message = "无法解析主机，请检查网络连接";
            code = Param.RESPONSE_CODE_FAILED;
        } else if (e instanceof UnknownServiceException) {
            message = "未知的服务器错误";
            code = Param.RESPONSE_CODE_FAILED;
        } else if (e instanceof IOException) {
            message = "没有网络，请检查网络连接";
            code = Param.RESPONSE_CODE_FAILED;
        }
        return message;

    }
    /**
     * 错误回调
     */
    public static void err(Throwable e, ErrBack back) {
        int code = 0;
        String message = "未知错误";
        if (e instanceof NetErrorException) {
            NetErrorException err = (NetErrorException)e;
            code = err.getErrorCode();
            String fm =  err.getErrorMessage().replace("msg", "message");
            try {
                JSONObject jsonObject = new JSONObject(fm);
                message = jsonObject.getString("message");
                // For a 412 when isGongPanSystem() is true, errLoading() runs first, then the
                // body's "status" decides whether the error ends in next(); a missing status
                // throws into the catch below.
                if (BaseUtils.isGongPanSystem() && code == 412) {
                    back.errLoading();
                    int status = jsonObject.getInt("status");
                    if (ErrApiUtls.err(status)) {
                        back.next();
                        return;
                    }
                }
                //退出登录
                if (BCUtils.isLoginOut(message)) {
                    // When both the stored token and the scheme are empty, no session was active,
                    // so the error goes to next() and nothing is cleared.
                    String token = SharedPreferencesUtil.getString(Param.APP_TOKEN);
                    if ((token.equals("")) && (TextUtils.isEmpty(SharedPreferencesUtil.getString(Param.SCHEME)))) {
                        back.next();
                        return;
                    } else {
                        // Otherwise the token is blanked, the GIOUtils user id cleared and the
                        // login route opened with a fade; the code and message callbacks still
                        // follow below.
                        SharedPreferencesUtil.putString(Param.APP_TOKEN, "");
                        JLog.i("clearToken");
                        GIOUtils.clearUserId();
                        ArouterUtils.getInstance().build("/app/LoginAct").withTransition(android.R.anim.fade_in,
                                android.R.anim.fade_out).navigation();
                    }
                }

            } catch (Exception jsonException) {
                // An empty body makes the JSONObject constructor throw, so for 200, 201 or 204 it
                // means a success with no content and goes to next() instead of being reported.
                if ((code == 204 || code == 200 || code == 201) && fm.equals("")) {
                    back.next();
                    return;
                }
            }
        } else if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
            // The RxJava2 adapter's HttpException is its own type, so it needs a separate branch;
            // its error body is read as UTF-8 and parsed with fastjson, and any failure keeps the
            // default text.
            com.jakewharton.retrofit2.adapter.rxjava2.HttpException err = (com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e;
            code = err.code();
            try {
                message = JSON.parseObject(err.response().errorBody().source().readUtf8()).getString("message");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } else if (e instanceof HttpException) {
            HttpException err = (HttpException) e;
            code = err.code();
            message = err.getMessage();
        } else if (e instanceof SocketTimeoutException) {
            message = "服务器响应超时";
            code = Param.RESPONSE_CODE_FAILED;
        } else if (e instanceof ConnectException) {
            message = "网络连接异常，请检查网络";
            code = Param.RESPONSE_CODE_FAILED;
        } else if (e instanceof RuntimeException) {
            message = "运行时错误";
            code = Param.RESPONSE_CODE_FAILED;
        } else if (e instanceof UnknownHostException) {
            message = "无法解析主机，请检查网络连接";
            code = Param.RESPONSE_CODE_FAILED;
        } else if (e instanceof UnknownServiceException) {
            message = "未知的服务器错误";
            code = Param.RESPONSE_CODE_FAILED;
        } else if (e instanceof IOException) {
            message = "没有网络，请检查网络连接";
            code = Param.RESPONSE_CODE_FAILED;
        }

        //412错误没有message的情况处理
        if (code == 412 && (TextUtils.isEmpty(message) || "null".equals(message) ||
                "未知的服务器错误".equals(message)) && !BaseUtils.isGongPanSystem()) {
            message = "您无权进行该操作";
        }

        // Reached only when no branch returned early.
        back.code(code);
        back.message(message);
        back.isReturn();
    }

}
