/*
 * Process-wide singleton that tracks open activities in a stack, filled by BaseActivity on create
 * and emptied on destroy. Lookups match an activity's exact runtime class or its simple name, so a
 * parent class does not match its subclasses. Every finish method walks a copy from
 * getAllActivity, because finish removes entries from the stack while the loop runs.
 */
package com.melbetor.library.base.depend;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 已打开 Activity 的栈，BaseActivity 创建时入栈、销毁时出栈
 */
public class ActivityManager {

    private static ActivityManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityManager() {
    }

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public List<Activity> getAllActivity() {
        // A snapshot; changing the returned list does not affect the stack.
        return new ArrayList<>(activityStack);
    }

    /**
     * 栈中是否有该类的 Activity
     */
    public boolean existAct(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    public boolean findActivityForCls(Class<?> cls) {
        return existAct(cls);
    }

    /**
     * 关闭该类的全部 Activity
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : getAllActivity()) {
            if (activity.getClass().equals(cls)) {
                finish(activity);
            }
        }
    }

    /**
     * 按类名（getSimpleName）关闭 Activity
     */
    public void finishActivity(String... simpleNames) {
        if (simpleNames == null) {
            return;
        }
        for (Activity activity : getAllActivity()) {
            for (String name : simpleNames) {
                if (activity.getClass().getSimpleName().equals(name)) {
                    finish(activity);
                    // Stops at the first matching name, so an activity whose name is listed twice
                    // is finished once.
                    break;
                }
            }
        }
    }

    /**
     * 关闭除 activity 之外的全部 Activity
     */
    public void finishOtherActivity(Activity activity) {
        for (Activity act : getAllActivity()) {
            // Compared by reference, so another instance of the same class is finished too.
            if (act != activity) {
                finish(act);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : getAllActivity()) {
            finish(activity);
        }
        // finish has already removed each entry; clear drops anything still left in the stack.
        activityStack.clear();
    }

    private void finish(Activity activity) {
        // Removed at once rather than at onDestroy, so lookups right afterwards see the activity
        // as gone; the later removeActivity then finds nothing.
        activityStack.remove(activity);
        // Activities already finishing are skipped, so finish is not requested twice.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
