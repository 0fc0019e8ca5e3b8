/*
 * Reads, writes and calls members by name through java.lang.reflect, making each one accessible
 * first. Failures come back as null or a silent no-op rather than thrown exceptions. getMember and
 * setMember search one class only, getFieldValue and setFieldValue walk up the superclass chain,
 * and invokeMethod finds public methods from its arguments' runtime classes.
 */
package com.braretix.fangyou.agent.utils;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射机制帮助类
 */
public class Reflect {

    /**
     * 获取对象所属类中声明的成员变量
     *
     * @param o          类对象
     * @param memberName 成员变量名
     */
    public static Object getMember(Object o, String memberName) {
        // Uses the runtime class of o, so a field declared only in a superclass is not found and
        // null comes back. o must not be null.
        return getMember(o.getClass(), o, memberName);
    }

    /**
     * 获取指定类中声明的成员变量
     *
     * @param cl         类
     * @param o          类对象
     * @param memberName 成员变量名
     */
    public static Object getMember(Class<?> cl, Object o, String memberName) {
        // A null result cannot be told apart from a field whose value is null. For a static field,
        // Field.get ignores o.
        Object ret = null;
        try {
            Field field = cl.getDeclaredField(memberName);
            field.setAccessible(true);
            ret = field.get(o);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * 设置指定类中声明的成员变量
     *
     * @param cl        类
     * @param o         类对象
     * @param fieldName 成员变量名称
     * @param value     新的成员变量值
     */
    public static void setMember(Class<?> cl, Object o, String fieldName, Object value) {
        try {
            Field field = cl.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(o, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMember(Object o, String fieldName, Object newValue) {
        setMember(o.getClass(), o, fieldName, newValue);
    }

    /**
     * 获取当前执行的方法名
     */
    public static String getMethodName() {
        // Index 0 of the trace is getMethodName itself, so index 1 is its caller. Called from
        // inside onResume, it returns "onResume".
        StackTraceElement[] stack = (new Exception()).getStackTrace();
        return stack[1].getMethodName();
    }

    public static Object invokeMethod(Object object, String methodName, Object[] parameters) {

        if (object == null || TextUtils.isEmpty(methodName)) {
            return null;
        }
        Class<?> klass = object.getClass();
        try {
            // With parameters null, the types stay null, which getMethod and invoke treat as
            // empty, so a no-argument public method is found. Otherwise types come from each
            // argument's runtime class and must match exactly: an Integer argument finds a method
            // declared with Integer, not int. A null argument makes the call return null.
            Class<?>[] parameterTypes = null;
            if (parameters != null) {
                parameterTypes = new Class<?>[parameters.length];
                for (int i = 0; i < parameters.length; i++) {
                    parameterTypes[i] = parameters[i].getClass();
                }
            }
            Method method = klass.getMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method.invoke(object, parameters);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    // 获取属性值，包括父类中声明的属性
    public static Object getFieldValue(Object object, String fieldName) {
        if (object == null || TextUtils.isEmpty(fieldName)) {
            return null;
        }

        Class<?> klazz = object.getClass();
        // Searches from the runtime class upward and stops before Object. The nearest declaration
        // wins, so a subclass field hides a same-named field in a parent.
        while (klazz != Object.class) {
            try {
                Field field = klazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (Exception e) {
            }
            klazz = klazz.getSuperclass();
        }
        return null;
    }

    // 设置属性值，包括父类中声明的属性
    public static void setFieldValue(Object object, String fieldName, Object newFieldValue) {
        if (object == null || TextUtils.isEmpty(fieldName)) {
            return;
        }

        Class<?> klazz = object.getClass();
        while (klazz != Object.class) {
            try {
                // A failing set, such as a value of the wrong type, is swallowed like a missing
                // field, and the walk moves on to the superclass. If nothing matches, the call
                // does nothing.
                Field field = klazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(object, newFieldValue);
                return;
            } catch (Exception e) {
            }
            klazz = klazz.getSuperclass();
        }
    }
}
