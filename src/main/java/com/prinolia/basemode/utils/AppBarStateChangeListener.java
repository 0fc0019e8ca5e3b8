/*
 * Turns AppBarLayout offset changes into expanded, collapsed or idle states for subclasses,
 * together with the scrolled fraction. Expanded and collapsed fire only on entering those states,
 * while idle fires on every offset in between.
 */
package com.prinolia.basemode.utils;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Example: with a range of 300, an offset of -150 gives 0.5 and idle, while -300 gives 1.0
        // and collapsed. A range of 0 makes 0/0 NaN, which the clamp leaves unchanged.
        float percent = Float.valueOf(Math.abs(i)) / Float.valueOf(appBarLayout.getTotalScrollRange());
        if (percent > 1f) {
            percent = 1f;
        }
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED,percent);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED,percent);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            onStateChanged(appBarLayout, State.IDLE,percent);
            mCurrentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, float percent);
}
