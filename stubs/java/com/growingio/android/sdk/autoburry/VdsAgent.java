// Stand-in for the GrowingIO analytics SDK (vds-android-agent), which no registry serves: the
// auto-tracking hooks the code calls from inside its listeners. Analytics is a remote service, so
// every hook records nothing and returns at once; the listener that called it goes on as usual.
package com.growingio.android.sdk.autoburry;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

public class VdsAgent {

    public static void onClick(Object host, View view) {
    }

    public static void onClick(Object host, DialogInterface dialog, int which) {
    }

    public static void onItemClick(Object host, AdapterView<?> parent, View view, int position, long id) {
    }

    public static void onCheckedChanged(Object host, RadioGroup group, int checkedId) {
    }

    public static void onCheckedChanged(Object host, CompoundButton button, boolean isChecked) {
    }

    public static void onFocusChange(Object host, View view, boolean hasFocus) {
    }

    public static void onBroadcastReceiver(Object host, Context context, Intent intent) {
    }

    public static void onNewIntent(Object host, Intent intent) {
    }

    /** AMapLocation is a Location. */
    public static void onLocationChanged(Object host, Location location) {
    }

    public static void onStopTrackingTouch(Object host, SeekBar seekBar) {
    }

    /** Called with a WebView (android.webkit or X5, both Views). */
    public static void onProgressChangedStart(View webView, int newProgress) {
    }

    public static void onProgressChangedEnd(View webView, int newProgress) {
    }
}
