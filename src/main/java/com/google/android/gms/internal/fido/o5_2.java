/*
 * Looks up SystemProperties.get(String, String) by reflection once at class load and keeps it in
 * a; it also checks that getInt, getLong and getBoolean exist. Failures print a stack trace
 * instead of stopping class initialization.
 */
package com.google.android.gms.internal.fido;

import java.lang.reflect.Method;

public abstract class o5_2 {
    public static final Method a;

    static {
        Method method = null;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            method = cls.getMethod("get", String.class, String.class);
            // method is already set here, so a failure in these three lookups still leaves a
            // non-null; a is null only when the class or get lookup fails.
            cls.getMethod("getInt", String.class, Integer.TYPE);
            cls.getMethod("getLong", String.class, Long.TYPE);
            cls.getMethod("getBoolean", String.class, Boolean.TYPE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block assigns the final field on every path, including after an
            // exception.
            a = method;
        }
    }
}
