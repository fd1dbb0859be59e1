/*
 * Chooses the hc_2 stack getter once when the class loads. It tries the two class names in a, in
 * order, and keeps the first one that can be built. If neither can be built, it uses a plain hc_2,
 * so b is never null.
 */
package com.google.android.gms.internal.fido;

public abstract class fc_2 {
    public static final hc_2 b;
    public static final String[] a;
    static {
        hc_2 stackGetter = null;
        String str;
        int i = 0;
        String[] strArr = new String[]{"com.google.common.flogger.util.StackWalkerStackGetter", "com.google.common.flogger.util.JavaLangAccessStackGetter"};
        a = strArr;
        String[] strArr2 = strArr;
        int length = strArr2.length;
        while (i < length) {
            str = strArr2[i];
            hc_2 instance = null;
            try {
                // asSubclass rejects a class that is not an hc_2, and that failure, like any
                // other, is swallowed, so the next name is tried.
                instance = (hc_2) Class.forName(str).asSubclass(hc_2.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Throwable ignored) {
            }
            if (instance != null) {
                stackGetter = instance;
                break;
            } else {
                i++;
            }
        }
        if (stackGetter == null) {
            stackGetter = new hc_2();
        }
        b = stackGetter;
    }
}
