/*
 * Shows one of five short-lived hint screens, chosen by the intent's "type" extra. They are a
 * closable three-line notice (0, whose layout any unknown type also gets), a text toast (1), a
 * credit-level toast (2), an alert dialog (3) and a score notice with a banner ad (4).
 * getLayoutById reads type and picks the layout, initData copies that type's extras into fields,
 * and initView binds them and sets how the screen closes. Types 1 and 2 close after three seconds
 * or on a tap, while the others close through their own buttons.
 */
package com.prinolia.basemode.mvp.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.SuccessAdBean;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.DimenUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.CreditLevelBar;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.SharedPreferencesUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

public class HintDialogAct extends MBaseActivity {

    private String str;
    private int type;
    private int score;
    private MAlertDialog mAlertDialog;
    private String strTop ;
    private String strBottom1 ;
    private String strBottom2 ;
    private String strScore;
    private LinearLayout ll;
    private SuccessAdBean successAdBean;
    @Override
    public int getLayoutById() {
        // Also stores type, which initData and initView switch on. A missing extra gives 0.
        type = getIntent().getIntExtra("type",0);
        switch (type){
            case 1:
                return R.layout.layout_toast_cj;
            case 2:
                return R.layout.layout_toast_level;
            case 3:
                return R.layout.layout_dialog_hint;
            case 4:
                return R.layout.dialog_hint_score_ad;
            // Unknown values get the type-0 layout, but initData and initView have no case for
            // them, so no text or image is bound.
            default:
                return R.layout.dialog_hint_jb;
        }
    }

    @Override
    public void initData() {
        // Each type reads only the extras its layout shows. The other fields stay null or 0.
        switch (type){
            case 0:
                strTop = getIntent().getStringExtra("strTop");
                strBottom1 = getIntent().getStringExtra("strBottom1");
                strBottom2 = getIntent().getStringExtra("strBottom2");
                break;
            case 1:
                str = getIntent().getStringExtra("str");
                break;
            case 2:
                str = getIntent().getStringExtra("str");
                score = getIntent().getIntExtra("score",0);
                break;
            case 3:
                str = getIntent().getStringExtra("str");
                break;
            case 4:
                strTop = getIntent().getStringExtra("strTop");
                strScore = getIntent().getStringExtra("strScore");
                break;
        }
    }

    @Override
    public void initView() {
        //透明背景
        View bg = findViewById(R.id.bg);
        // Every type except 4 starts the ll panel one screen height below its place and slides it
        // up over 800 ms. For type 4, ll is never looked up and stays null.
        if (type != 4){
            ll = (LinearLayout) findViewById(R.id.ll);
            ll.setTranslationY(DimenUtils.getHeight(mContext));
            ll.animate().translationY(0).setDuration(800).start();
        }

        switch (type){
            case 0:
                // The background alpha animation runs for 1200 ms, so it outlasts the 800 ms
                // slide.
                bg.animate().alpha(1).setDuration(1200).start();
                LinearLayout llClose = (LinearLayout) findViewById(R.id.llClose);
                TextView tvHintTop = (TextView) findViewById(R.id.tvHintTop);
                TextView tvHintBottom1 = (TextView) findViewById(R.id.tvHintBottom1);
                TextView tvHintBottom2 = (TextView) findViewById(R.id.tvHintBottom2);
                ImageView iv = (ImageView) findViewById(R.id.iv);
                tvHintTop.setText(strTop);
                tvHintBottom1.setText(strBottom1);
                tvHintBottom2.setText(strBottom2);
                ImageLoader.loadImage(this,R.mipmap.jb_hint,iv);
                //关闭操作
                llClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        finish();
                    }
                });

                break;
            case 1:
                showCJToast(mContext,str);
                break;
            case 2:
                showLevelToast(mContext,score,str);
                break;
            case 3:
                // The dialog shows str and has its negative button hidden. Its "我知道了" button
                // dismisses the dialog and then finishes the activity.
                mAlertDialog = new MAlertDialog(mContext).builder();
                mAlertDialog.setContent(str)
                        .hideNegativeButton()
                        .setRightButton("我知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                mAlertDialog.dimiss();

                                finish();
                            }
                        });
                mAlertDialog.show();
                break;
            case 4:
                ImageView ivAd = (ImageView) findViewById(R.id.ivAd);
                TextView tvAdHintTop = (TextView) findViewById(R.id.tvHintTop);
                TextView tvHintScore = (TextView) findViewById(R.id.tvHintScore);
                TextView tvFinish = (TextView) findViewById(R.id.tvFinish);
                tvAdHintTop.setText(strTop);
                tvHintScore.setText(strScore);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        finish();
                    }
                });

                // The ad comes from the first element of the JSON array cached under
                // Param.dataBanner, turned into a SuccessAdBean by Gson. An empty array or a
                // JSONException leaves successAdBean null, so the ad image is neither loaded nor
                // clickable.
                String dataBanner = SharedPreferencesUtil.getString(Param.dataBanner);
                JSONArray ja = null;
                try {
                    ja = new JSONArray(dataBanner);
                    if (ja.length() > 0) {
                        successAdBean = new Gson().fromJson(ja.getString(0), SuccessAdBean.class);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (successAdBean != null) {
                    ImageLoader.loadImage(this, successAdBean.getFileUrl(), ivAd);
                    ivAd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            // Opens the ad's outLink with its title in the web view route, then
                            // closes this screen.
                            ArouterUtils.getInstance().build("/app/com/braretix/fangyou/agent/business/WebViewActivity")
                                    .withString(Param.URL, successAdBean.getOutLink())
                                    .withString(Param.TITLE, successAdBean.getTitle())
                                    .navigation();
                            finish();
                        }
                    });
                }
                break;
        }


    }

    @Override
    public void initListener() {

    }

    /**
     * A tap on the panel or a three-second timer observed on the main thread finishes the
     * activity.
     */
    public void showCJToast(final Context context, final String content){
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        TextView tvHint = (TextView) findViewById(R.id.tvHint);
        tvHint.setText(content);
        Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        finish();
                    }
                });
    }

    /**
     * Works like showCJToast, but first sets the CreditLevelBar to score. The same tap or
     * three-second timer finishes the activity.
     */
    public void showLevelToast(final Context context, final int score, final String hint){
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        CreditLevelBar levelbar = (CreditLevelBar) findViewById(R.id.levelbar);

        TextView tvHint = (TextView) findViewById(R.id.tvHint);
        levelbar.setScore(score);
        tvHint.setText(hint);
        //3秒后关闭
        Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        finish();
                    }
                });
    }
}
