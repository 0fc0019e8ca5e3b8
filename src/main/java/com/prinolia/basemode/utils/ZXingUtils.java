/*
 * Encodes text as a QR code bitmap with black modules on white, and can draw a scaled logo over
 * the centre and save the result as a JPEG file. createQRImage calls createQRCode, then addLogo
 * when a logo is given, then compresses to the path. It returns false at whichever step fails.
 */
package com.prinolia.basemode.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成（zxing core）
 */
public class ZXingUtils {

    /**
     * 默认边长（px）
     */
    private static final int QR_SIZE = 500;

    /**
     * 生成二维码图片，内容为空或编码失败时返回 null
     */
    public static Bitmap createQRCode(String content) {
        return createQRCode(content, QR_SIZE, QR_SIZE);
    }

    private static Bitmap createQRCode(String content, int width, int height) {
        // Empty content or a non-positive size returns null before any encoding is attempted.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // UTF-8 lets non-ASCII text be encoded. A margin of 1 keeps a quiet zone one module
            // wide around the code.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 中间要放 logo，用高容错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row, so module (x, y) lands at index y * width + x.
                    // Set modules are opaque black and the rest are opaque white.
                    pixels[y * width + x] = bitMatrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 生成中间带 logo 的二维码并保存为 JPEG 文件
     *
     * @param logo     中间的图片，可为 null
     * @param filePath 保存路径
     * @return 是否生成并写入成功
     */
    public static boolean createQRImage(String content, int widthPix, int heightPix, Bitmap logo, String filePath) {
        Bitmap bitmap = createQRCode(content, widthPix, heightPix);
        if (bitmap == null) {
            return false;
        }
        if (logo != null) {
            bitmap = addLogo(bitmap, logo);
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filePath);
            // The boolean from compress is returned as the result. The stream is closed in finally
            // either way, and close failures are ignored.
            return bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * logo 缩放到二维码宽度的 1/5 画在正中
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        // Any zero dimension skips the logo and returns the plain code unchanged.
        if (srcWidth == 0 || srcHeight == 0 || logoWidth == 0 || logoHeight == 0) {
            return src;
        }
        // For example, a 500 px code and a 200 px logo give 500 / 5 / 200 = 0.5.
        float scaleFactor = srcWidth * 1.0f / 5 / logoWidth;
        Bitmap result = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);
        canvas.scale(scaleFactor, scaleFactor, srcWidth / 2f, srcHeight / 2f);
        // The logo is drawn centred at its own size, and the canvas scale about the centre shrinks
        // it in place. With the numbers above, the span 150 to 350 becomes 200 to 300, a 100 px
        // logo, which is one fifth of 500.
        canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2f, (srcHeight - logoHeight) / 2f, null);
        return result;
    }
}
