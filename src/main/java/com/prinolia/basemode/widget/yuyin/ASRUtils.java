/*
 * Drives iFlytek speech recognition through one shared instance, from the permission request to
 * delivering text. initASR must run first: it builds the SpeechRecognizer and keeps the context.
 * startASR records an anchor point and requests storage and audio permissions; only when that
 * request finishes does start(false) configure the recognizer, show an ASRDialog and begin
 * listening. SDK callbacks and touch handlers set a shared state code (0 preparing, 2 cancelling,
 * 3 recognizing, 4 recording, 5 error) and pass it to the dialog, or show a toast when no dialog
 * exists. Each recognized segment is parsed from JSON and handed to the OnASRListener.
 */
package com.prinolia.basemode.widget.yuyin;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.JsonParser;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音识别控制工具类
 *
 */
public class ASRUtils {
    public static final String PREFER_NAME = "com.voice.recognition";

    /**
     * 语音识别结果监听
     */
    public interface OnASRListener {
        /**
         * 语音识别结果
         *
         * @param result
         */
        void onASRResult(String result);
    }

    // 语音识别结果监听
    private OnASRListener listener;
    // 语音识别对象
    private SpeechRecognizer mIat;
    // 语音识别自带动画
    private RecognizerDialog mIatDialog;
    // 语音识别结果集合
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    // 当前结果是否为本次识别的最后一段
    private boolean isLastResult = true;

    /**
     * Read by setParam for the language, silence timeouts and punctuation; it is set in initASR,
     * so setParam needs initASR to have run.
     */
    private SharedPreferences mSharedPreferences;
    // 语音识别错误码
    private int ret = 0;
    /**
     * The anchor for the dialog, set by startASR(x, y) and read by start(false); (0, 0) leaves the
     * dialog at its default spot.
     */
    private Point mPoint;
    /**
     * The context from initASR, used for the permission request and for building dialogs.
     */
    private Context context;
    /**
     * The current prompt code, set by the state handlers; onVolumeChanged checks it for the
     * cancelling code 2.
     */
    private int state;
    /**
     * Created lazily in start(false) and then reused. initASR and onDestroy dismiss it and drop
     * it, so the next session builds one for the current context.
     */
    private ASRDialog dialog;
    // 语音识别引擎类型 cloud:在线，local:离线
    private String mEngineType = "cloud";
    /**
     * 初始化监听。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            // Only failures are reported; a successful init is silent.
            if (code != ErrorCode.SUCCESS) {
                showTip("\u521d\u59cb\u5316\u5931\u8d25\uff0c\u9519\u8bef\u7801\uff1a" + code);
            }
        }
    };

    /**
     * 语音识别对话框监听
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {

        // Used only by the SDK's own RecognizerDialog, which start(true) shows; it shares
        // printResult with the custom path.
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            isLastResult = isLast;
            printResult(results);

        }

        /**
         * 识别回调错误.
         */
        public void onError(SpeechError error) {
            showTip(error.getPlainDescription(true));
        }

    };
    /**
     * Callbacks for the start(false) path; each maps an SDK event to one of the state handlers
     * below.
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            JLog.d("----------\u6b63\u5728\u8f93\u5165------------");
            // Starting at volume 0 shows the minimum single bar until volume reports arrive.
            asrListenering(0, null);
        }

        @Override
        public void onError(SpeechError error) {
            asrError(error);
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            JLog.d("----------\u7ed3\u675f\u8bf4\u8bdd------------");
            arsDisCern();
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            JLog.d("----------\u7ed3\u675f\u8bf4\u8bdd------------");
            JLog.e(results.getResultString());
            isLastResult = isLast;
            printResult(results);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // While the swipe-up cancel prompt (state 2) is shown, volume updates are ignored so
            // that they do not switch the prompt back to recording.
            if (state != 2)
                asrListenering(volume, data);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
    // 是否允许切换提示状态，出错后不再切换
    private boolean canChange = true;
    /**
     * Created lazily in getInstance. Every caller, including each ASRView, shares this one object
     * along with its listener and its dialog.
     */
    private static ASRUtils utils;

    private ASRUtils() {
    }

    /**
     * 实例化语音识别控制对象
     *
     * @return
     */
    public static ASRUtils getInstance() {
        if (utils == null) {
            synchronized (ASRUtils.class) {
                // Checked again inside the lock so that two threads passing the first check
                // together create only one instance.
                if (utils == null) {
                    utils = new ASRUtils();
                }
            }
        }
        return utils;
    }

    /**
     * 设置语音识别结果监听
     *
     * @param listener
     */
    public void setListener(OnASRListener listener) {
        // There is one listener for the shared instance; a later call replaces the earlier one.
        this.listener = listener;
    }

    /**
     * 初始化语音识别
     *
     * @param context
     */
    public void initASR(Context context) {
        // Any existing recognizer is cancelled and destroyed before it is replaced, so repeated
        // calls (ASRView calls this on attach and on becoming visible) do not leave a session
        // running.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
            mIat = null;
        }
        mIat = SpeechRecognizer.createRecognizer(context, mInitListener);
        this.mSharedPreferences = context.getSharedPreferences("com.iflytek.setting", Context.MODE_PRIVATE);
        this.context = context;
        // The old dialog was built with the previous context, so it is dropped and start(false)
        // makes a new one.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 开始语音识别
     */
    public void startASR() {
        startASR(0, 0);
    }

    /**
     * 开始语音识别
     *
     * @param x
     * @param y
     */
    public void startASR(int x, int y) {
        // Stored for start(false), which runs later from the permission callback.
        mPoint = new Point(x, y);
        applyRECORD(context);
    }

    /**
     * 申请语音授权
     *
     * @param context
     */
    public void applyRECORD(final Context context) {

        // Storage access is requested along with recording because setParam saves the audio under
        // external storage.
        List<PermissionItem> permissonItems = new ArrayList<PermissionItem>();
        permissonItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "\u5916\u90e8\u5b58\u53d6", R.drawable.permission_ic_storage));
        permissonItems.add(new PermissionItem(Manifest.permission.RECORD_AUDIO, "\u5f55\u97f3\u529f\u80fd", R.drawable.permission_ic_storage));
        HiPermission.create(context)
                .permissions(permissonItems)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                        JLog.e("\u7528\u6237\u5173\u95ed\u6743\u9650\u7533\u8bf7");
                    }

                    @Override
                    public void onFinish() {
                        JLog.d("\u6743\u9650\u7533\u8bf7\u5b8c\u6210");
                        // Only a finished request starts recognition, and always with the custom
                        // ASRDialog; closing or denying the request only logs.
                        start(false);
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                        JLog.e("\u7528\u6237\u62d2\u7edd\u6743\u9650\u7533\u8bf7:" + permission);
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                        JLog.d("onGuarantee");
                    }
                });
    }

    /**
     * 语音识别错误返回
     *
     * @param error
     */
    public void asrError(SpeechError error) {
        // Not gated by canChange: an error always takes over, then blocks further prompt changes
        // until start(false) resets canChange.
        state = 5;
        canChange = false;
        if (dialog != null) {
            dialog.error(error.getPlainDescription(true), this.state);
        } else {
            JLog.d("----------" + error.getPlainDescription(true) + "------------");
            showTip(error.getPlainDescription(true));
        }

    }

    /**
     * 语音识别当前录音输入
     *
     * @param data
     */
    public void asrListenering(int volume, byte[] data) {
        // Ignored after an error. Called both by the SDK with real volumes and by ASRView with 0
        // when the finger comes back from a cancel swipe.
        if (canChange) {
            state = 4;
            if (dialog != null) {
                dialog.listening(volume, this.state);
            } else{
                JLog.e("\u8fd4\u56de\u97f3\u9891\u6570\u636e\uff1a" + (data == null ? 0 : data.length));
                showTip("\u5f53\u524d\u6b63\u5728\u8bf4\u8bdd\uff0c\u97f3\u91cf\u5927\u5c0f\uff1a" + volume);
            }


        }
    }

    /**
     * 结束录音
     */
    private void arsDisCern() {
        // Uses the same gating as asrListenering and moves the prompt to the recognizing text once
        // the SDK detects the end of speech.
        if (canChange) {
            state = 3;
            if (dialog != null) {
                dialog.discern(this.state);
            } else
                showTip("\u7ed3\u675f\u8bf4\u8bdd");
        }
    }

    /**
     * 取消录音
     */
    public void asrCancle() {
        // Only the prompt changes; the recognizer keeps running until ASRView calls cancleASR when
        // the finger is released.
        if (canChange) {
            state = 2;
            if (dialog != null) {
                dialog.upCancle(state);
            } else
                showTip("\u7ed3\u675f\u8bf4\u8bdd");
        }
    }

    /**
     * 返回语音识别结果
     *
     * @param results
     */
    private void printResult(RecognizerResult results) {
        // On the last result, dismissing fires the dismiss listener set in start(), which calls
        // cancleASR().
        if(isLastResult&&dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
        // Text extraction is left to JsonParser, while the sn field is read separately to serve as
        // the map key.
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // If the JSON cannot be parsed, sn stays null, which LinkedHashMap accepts as a key.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Clearing before the put leaves a single entry, so the listener receives only this
        // segment's text, not the text gathered so far.
        mIatResults.clear();
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        // Without a listener, the text is shown as a toast.
        if (listener != null) {
            listener.onASRResult(resultBuffer.toString());
        } else
            ToastUtil.showTextToast(resultBuffer.toString());
    }

    /**
     * Begins one recognition session. With isShowDialog true it uses the SDK's RecognizerDialog
     * and its listener; with false it uses ASRDialog and mRecognizerListener. It needs initASR to
     * have set mIat and the context, and on the false path it needs startASR to have set mPoint.
     */
    public void start(boolean isShowDialog) {
        if (null == mIat) {
            showTip("\u521b\u5efa\u5bf9\u8c61\u5931\u8d25\uff0c\u8bf7\u786e\u8ba4 libmsc.so \u653e\u7f6e\u6b63\u786e\uff0c\u4e14\u6709\u8c03\u7528 createUtility \u8fdb\u884c\u521d\u59cb\u5316");
            return;
        }
        // Drops any results left over from a previous session.
        mIatResults.clear();
        // 设置参数
        setParam();
        boolean isShowDialog1 = isShowDialog;
        if (isShowDialog1) {
            // 显示听写对话框
            mIatDialog = new RecognizerDialog(context, mInitListener);
            mIatDialog.setListener(mRecognizerDialogListener);
            mIatDialog.show();
            showTip("\u8bf7\u5f00\u59cb\u8bf4\u8bdd\u2026");
        } else {
            if(dialog==null) {
                dialog = new ASRDialog(context);
                // Any dismissal, whether a touch outside, the last result or an explicit dismiss,
                // cancels the recognizer through cancleASR.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        cancleASR();
                    }
                });
            }
            // Reset before the dialog updates so that a previous error (canChange false, state 5)
            // does not block the new session's prompts.
            state = 0;
            canChange = true;
            dialog.startLoaction(mPoint.x, mPoint.y, this.state);
            // 不显示听写对话框
            ret = mIat.startListening(mRecognizerListener);
            // On failure the dialog, already shown by startLoaction, switches to the error text
            // while state is still 0.
            if (ret != ErrorCode.SUCCESS) {
                showTip("\u542c\u5199\u5931\u8d25,\u9519\u8bef\u7801\uff1a" + ret);
                dialog.error("\u542c\u5199\u5931\u8d25,\u9519\u8bef\u7801\uff1a" + ret, state);
            } else {
                dialog.show();
            }
        }
    }

    /**
     * 停止语音识别
     */
    public void stopASR() {
        if (mIat != null) {
            // Unlike cancleASR, this does not dismiss the dialog; the dialog closes when
            // printResult sees the last result.
            mIat.stopListening();
        }
    }

    /**
     * 取消语音识别
     */
    public void cancleASR() {
        // Also called from the dialog's dismiss listener; the isShowing check stops a second
        // dismiss in that case, because the dialog is no longer showing by then.
        if (mIat != null) {
            mIat.cancel();
            if(dialog!=null){
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * 销毁控制对象
     */
    public void onDestroy() {
        // The dialog is dismissed and dropped only when a recognizer exists. mIat keeps its
        // reference, so a later initASR cancels and destroys it again before replacing it.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
            if(dialog!=null){
                dialog.dismiss();
                dialog=null;
            }
        }
    }

    /**
     * 参数设置
     */
    private void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);

        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");

        // The language preference defaults to mandarin. en_us selects English with no accent; any
        // other value selects Chinese and is used as the accent.
        String lag = mSharedPreferences.getString("iat_language_preference",
                "mandarin");
        if (lag.equals("en_us")) {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "en_us");
            mIat.setParameter(SpeechConstant.ACCENT, null);
        } else {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, lag);
        }
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, mSharedPreferences.getString("iat_vadbos_preference", "10000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, mSharedPreferences.getString("iat_vadeos_preference", "10000"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, mSharedPreferences.getString("iat_punc_preference", "1"));

        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Every session writes to the same path, so each recording replaces the previous file.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    private void showTip(final String str) {
        ToastUtil.showTextToast(str);
    }

    /**
     * 以指定控件为定位展示语音识别动效
     *
     * @param view
     */
    public void startASR(final View view) {
        // Posting lets the view finish layout so that its screen position is known. The view's
        // top-left corner becomes the anchor, and ASRDialog places the window above its y; for
        // example, a view at (40, 1500) gives the anchor (40, 1500).
        view.post(new Runnable() {
            @Override
            public void run() {
                int x = 0, y = 0;
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                x = location[0];
                y = location[1];
                startASR(x, y);
            }
        });
    }
}
