package com.bun.miitmdid.supplier.e.a;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

// Implemented in native code; class, field and method names are bound by name and must not change.
public class b {
    private static Context a;
    private static boolean b;
    private static b c;
    private static a d;
    private static c e;
    private static c f;
    private static c g;
    private static HandlerThread i;
    private static Handler j;
    private static String k;
    private static String l;
    private static String m;
    private static String n;
    /**
     * This is the only static given a value here; every other field starts as null or false until
     * something assigns it.
     */
    private static Object h = new Object();

    /**
     * The only constructor is private, so instances come only from inside the class, and the
     * static a(Context) is the one public method returning one.
     */
    private b() {
        // This is a private singleton class. You may not create instances of it directly.
    }

    /**
     * Returns the singleton instance.
     *
     * @param context context
     * @return the singleton instance
     */
    public static native b a(Context context);

    public static native String a(String key, String defVal);

    private static native void a(Context context, int num, String packageName);

    private native void b(int msg, String content);

    static native String access$6500(String value);

    public static native void c();

    static native a access$7200();

    static native Object access$7500();

    private static native void f();

    public native String a(String packageName);

    public native void a(int num, String content);

    public native boolean a();

    public native String b();

    public native String b(String pkgName);
}
