/*
 * Reuses the zxing capture screen and only swaps in this app's layout.
 */
package com.prinolia.basemode.mvp.ui;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.prinolia.basemode.R;

/**
 * 二维码扫描页（IntentIntegrator.setCaptureActivity 使用）：
 * 沿用 zxing CaptureActivity 的扫描流程与结果返回，只把取景框换成 CustomViewfinderView。
 */
public class CustomCaptureActivity extends CaptureActivity {

    @Override
    protected DecoratedBarcodeView initializeContent() {
        // The layout must contain a DecoratedBarcodeView with id zxing_barcode_scanner. The parent
        // class drives scanning through the view returned here.
        setContentView(R.layout.activity_custom_capture);
        return (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
    }
}
