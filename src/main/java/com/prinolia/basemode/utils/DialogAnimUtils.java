/*
 * Plays an entry animation in which the view grows from half size to full size while fading in,
 * over 500 ms.
 */
package com.prinolia.basemode.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.core.view.ViewCompat;

public class DialogAnimUtils {
    public static void animStart(View view){
        final AnimatorSet animatorSet = new AnimatorSet();
        // Resetting every transform first clears values left by an earlier animation, so the view
        // ends at normal scale, position and rotation.
        ViewCompat.setAlpha(view, 1);
        ViewCompat.setScaleX(view, 1);
        ViewCompat.setScaleY(view, 1);
        ViewCompat.setTranslationX(view, 0);
        ViewCompat.setTranslationY(view, 0);
        ViewCompat.setRotation(view, 0);
        ViewCompat.setRotationY(view, 0);
        ViewCompat.setRotationX(view, 0);
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1),ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1),ObjectAnimator.ofFloat(view, "alpha", 0f, 1));
        animatorSet.setDuration(500L);
        animatorSet.start();
    }
}
