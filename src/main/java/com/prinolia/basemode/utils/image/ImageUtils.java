/*
 * Draws views into one JPEG: each part is drawn into its own RGB_565 bitmap on white, and the
 * parts are stacked top to bottom at x=0. The final canvas is as wide as the widest part and as
 * tall as all parts together, and it is written to the file at quality 100. A RecyclerView is
 * expanded by building, binding, measuring and laying out a new holder for every adapter position,
 * so off-screen items are included. Part bitmaps are recycled in finally whether saving succeeds
 * or not, and any Throwable ends in callback.onFailed.
 */
package com.prinolia.basemode.utils.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.puzzle.RecyclerViewAdapter;
import com.melbetor.library.util.JLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片工具：把界面绘制成图片保存
 */
public class ImageUtils {

    public interface Callback {
        void onSuccess();

        void onFailed();
    }

    /**
     * 把 view 绘制成一张图保存到 file（JPEG），bottom 不为空时拼接在下方。
     * view 为 RecyclerView 时逐项绘制全部数据，而不只是屏幕上可见的部分。
     * 同步执行，结束时回调 callback。
     */
    public static void viewSaveToImage(View view, View bottom, File file, Callback callback) {
        // Declared outside the try so that finally can recycle whatever parts were drawn before a
        // failure.
        List<Bitmap> parts = new ArrayList<>();
        try {
            // A RecyclerView with no adapter is drawn as a plain view.
            if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
                parts.addAll(drawRecyclerView((RecyclerView) view));
            } else {
                Bitmap top = drawView(view);
                if (top != null) parts.add(top);
            }
            if (bottom != null) {
                Bitmap b = drawView(bottom);
                if (b != null) parts.add(b);
            }
            // Example: list items 1080 wide with heights 300 and 400, plus a 1080x200 bottom, give
            // a 1080x900 result.
            int width = 0;
            int height = 0;
            for (Bitmap part : parts) {
                width = Math.max(width, part.getWidth());
                height += part.getHeight();
            }
            // If no part could be drawn, for example because every view has zero size, onFailed is
            // called and no file is written.
            if (width <= 0 || height <= 0) {
                callback.onFailed();
                return;
            }
            // Narrower parts leave their right side showing the white fill.
            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(result);
            canvas.drawColor(Color.WHITE);
            int top = 0;
            for (Bitmap part : parts) {
                canvas.drawBitmap(part, 0, top, null);
                top += part.getHeight();
            }
            FileOutputStream out = new FileOutputStream(file);
            // The stream is closed even if compress throws; the exception then reaches the outer
            // catch.
            try {
                result.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            result.recycle();
            // onSuccess is reached only after the file has been written and closed.
            callback.onSuccess();
        } catch (Throwable e) {
            // Catching Throwable also turns an OutOfMemoryError from a very tall bitmap into
            // onFailed.
            JLog.e("保存图片失败：" + e.getMessage());
            callback.onFailed();
        } finally {
            for (Bitmap part : parts) {
                part.recycle();
            }
        }
    }

    /**
     * 按当前宽高绘制，未布局（宽或高为 0）时返回 null
     */
    private static Bitmap drawView(View view) {
        // A null view also returns null, so a missing bottom part or an item with no size is
        // simply skipped.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first makes transparent areas of the view white in the JPEG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 为每个位置新建并绑定一个 holder，按列表宽度测量、布局后绘制
     */
    @SuppressWarnings("unchecked")
    private static List<Bitmap> drawRecyclerView(RecyclerView recyclerView) {
        List<Bitmap> bitmaps = new ArrayList<>();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int width = recyclerView.getWidth();
        // One bitmap per item is kept in memory until the final canvas is drawn, so memory use
        // grows with the number of items.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder is created for each position without reuse, so every item has its own
            // views to draw.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
            // 长图在后台线程绘制：长图列表用同步加载图片的绑定，其余照常绑定
            if (adapter instanceof RecyclerViewAdapter) {
                ((RecyclerViewAdapter) adapter).onBindViewSync((RecyclerViewAdapter.VH) holder, i);
            } else {
                adapter.onBindViewHolder(holder, i);
            }
            View item = holder.itemView;
            // The exact list width with an unspecified height lets each item take its natural
            // height at its on-screen width. If the RecyclerView has zero width, every item
            // measures zero wide and is skipped.
            item.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
            Bitmap bitmap = drawView(item);
            if (bitmap != null) bitmaps.add(bitmap);
        }
        return bitmaps;
    }
}
