package com.braretix.fangyou.agent.business.addhouse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.braretix.fangyou.agent.AppRun;
import com.prinolia.basemode.widget.ItemView;

import org.robolectric.shadows.ShadowDialog;

/** What a user does on the add and modify forms: read the texts shown, tap a text, type into a row. */
public final class Screen {
    private Screen() {
    }

    /** Every visible text of the tree, in order, each in [brackets]. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) sb.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    public static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The first visible TextView showing exactly this text, or null. */
    public static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps the text (its nearest clickable view) and lets the app run. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!v.isClickable()) {
            if (v instanceof ItemView) {
                // a form row's label: the row takes taps on its front layer
                v = v.findViewById(com.braretix.fangyou.agent.R.id.view_front);
                break;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        AppRun.idle(300);
    }

    public static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** Taps a choice in the dialog shown last. */
    public static void choose(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.getWindow().getDecorView(), text);
        AppRun.idle(1000);
    }

    /** The form row (ItemView) whose label is this text. */
    public static ItemView row(Activity a, String label) {
        View v = find(a.getWindow().getDecorView(), label);
        if (v == null) throw new AssertionError("no row \"" + label + "\" in " + texts(a));
        while (!(v instanceof ItemView)) v = (View) v.getParent();
        return (ItemView) v;
    }

    /** Types into the row's field. */
    public static void type(ItemView row, String text) {
        ((EditText) row.getCenterView()).setText(text);
        AppRun.idle(100);
    }

    /** Types a range (from / to) into the row's two fields. */
    public static void range(Activity a, String label, String min, String max) {
        ItemView row = row(a, label);
        ((EditText) row.findViewById(com.braretix.fangyou.agent.R.id.et_min)).setText(min);
        ((EditText) row.findViewById(com.braretix.fangyou.agent.R.id.et_max)).setText(max);
        AppRun.idle(100);
    }

    public static void type(Activity a, String label, String text) {
        type(row(a, label), text);
    }
}
