/*
 * Shows a QR code for a report. The screen reads an id, name and picture URL from the launching
 * intent and fetches the code content from the server. It loads the picture as the code's logo, or
 * a bundled default if loading fails, then renders the QR image to a file on a background thread.
 * Once the file is written, the UI thread shows it and marks success, which decides whether OK
 * returns through CUtils or behaves like back. Leaving via back deletes the written file.
 */
package com.braretix.fangyou.agent.business.clock;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ZXingUtils;
import com.braretix.fangyou.agent.FyAgentApp;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.io.File;

/**
 * Describe:报备 二维码展示
 */
public class ReportedQRAffirmActivity extends MBaseActivity {

    @BindView(R.id.ivQR)
    ImageView ivQR;
    @BindView(R.id.tvName)
    TextView tvName;

    /**
     * All three are read from intent extras in initAct() and are null if the matching extra is
     * absent.
     */
    private String id, name, picUrl;
    // 图片加载失败时使用的默认二维码logo
    private Bitmap bitmap;
    private int imageWidth; // 二维码图片的大小
    private String filePath; // 图片输出路径
    private boolean isSuccess = false; // 是否生成图片成功

    @Override
    public int getLayoutById() {
        return R.layout.activity_reported_qr_affirm;
    }

    @Override
    public void initView() {
        initAct();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the fallback bitmap decoded from the resource is stored in this field; a bitmap
        // delivered by ImageLoader goes straight to createQR and is not recycled here.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    void initAct() {
        Intent i = getIntent();
        id = i.getStringExtra(Param.ID);
        name = i.getStringExtra(Param.NAME);
        picUrl = i.getStringExtra(Param.PIC);

        setWhiteToolbar("扫描二维码确认");
        showTitleBottonLine();
        toolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_of_ffffff));

        tvName.setText(name);

        // The QR view is square: the window width minus the margin on each side. For example, a
        // 1080 px window with the dimension at 60 px gives a 960 × 960 image.
        imageWidth = BaseUtils.getWindowSize(this).x - 2 * getResources().getDimensionPixelSize(R.dimen.interval_of_60px);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageWidth, imageWidth);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        ivQR.setLayoutParams(layoutParams);
        Api.getReportedCodeQr(this, id, new HttpUtil.IHttpCallBack<String>() {
            @Override
            public void callBack(final String content) {
                // An empty reply stops here, so no image is drawn and isSuccess stays false.
                if (TextUtils.isEmpty(content)) return;
                ImageLoader.loadImage(FyAgentApp.getInstance(), picUrl, R.mipmap.def_pic_list, R.mipmap.def_pic_list, new ImageLoader.LoadImageCallBack() {
                    @Override
                    public void onBitmap(Bitmap mapBitmap) {
                        createQR(mapBitmap, content);
                    }

                    @Override
                    public void onLoadFailed(Drawable drawable) {
                        super.onLoadFailed(drawable);
                        // The default logo is kept in the field so that onDestroy can recycle it.
                        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.def_qr);
                        createQR(bitmap, content);
                    }
                });
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    public void createQR(final Bitmap bitmap, final String content) {
        // Every call writes to the same qr.jpg path, overwriting any earlier image.
        filePath = CUtils.getFileRoot(this) + File.separator + "qr.jpg";

        // Encoding and writing the image run off the main thread; only the view update is posted
        // back, because views must be touched on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean result = ZXingUtils.createQRImage(content, imageWidth, imageWidth, bitmap, filePath);
                // On failure nothing is shown and isSuccess remains false.
                if (result) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isSuccess = true;
                            ivQR.setImageBitmap(BitmapFactory.decodeFile(filePath));
                        }
                    });
                }
            }
        }).start();

    }

    @OnClick(R.id.tvOK)
    void clickOK() {
        // Without a rendered code, OK behaves like back, which also deletes the file.
        if (isSuccess) {
            CUtils.finishiWithResult(this);
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Only this exit path removes the file; the success path in clickOK leaves through
        // CUtils.finishiWithResult instead.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
