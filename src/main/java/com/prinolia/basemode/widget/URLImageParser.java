/*
 * Supplies images for HTML shown in a TextView. Each image tag gets an empty URLDrawable at once.
 * Glide then loads the bitmap in the background, and its callback fills the drawable, sizes it and
 * re-sets the text.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class URLImageParser implements Html.ImageGetter {
    TextView mTextView;

    public URLImageParser(TextView mTextView) {
        this.mTextView = mTextView;

        this.cxt = mTextView.getContext();
    }

    private Context cxt;

    @Override
    public Drawable getDrawable(String url) {
        // The drawable is returned before loading finishes, so it starts with no bitmap and empty
        // bounds.
        final URLDrawable urlDrawable = new URLDrawable();

        SimpleTarget target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                urlDrawable.bitmap = bitmap;
                urlDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                mTextView.invalidate();
                // Invalidate alone only redraws. Setting the same text again lays the text out
                // anew, so the new bounds take effect.
                mTextView.setText(mTextView.getText());
            }
        };

        Glide.with(cxt).asBitmap().load(url).into(target);

        return urlDrawable;
    }
}
