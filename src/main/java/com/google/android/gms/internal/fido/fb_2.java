/*
 * Chooses one gb_2 logging backend when the class loads and stores it in a. It first uses lb_2.a,
 * and ignores a NoClassDefFoundError from reading it. If that gives null, it tries the first three
 * class names in gb_2.a in order, building each through its no-argument constructor. The first one
 * that succeeds wins. If all three fail, it throws, listing each class and its error.
 */
package com.google.android.gms.internal.fido;

import java.lang.reflect.InvocationTargetException;

public abstract class fb_2 {
    public static final gb_2 a;

    static {
        gb_2 loggingBackend = null;
        try {
            loggingBackend = lb_2.a;
        } catch (NoClassDefFoundError ignored) {
        }
        if (loggingBackend == null) {
            // Try each known platform class in turn, collecting the failures.
            StringBuilder stringBuilder = new StringBuilder();
            int i = 0;
            while (true) {
                if (i >= 3) {
                    // After three failures the message holds one line per class, with the header
                    // inserted in front.
                    throw new IllegalStateException(stringBuilder.insert(0, "No logging platforms found:").toString());
                }
                String str = gb_2.a[i];
                try {
                    Object obj = Class.forName(str).getConstructor(new Class[0]).newInstance(new Object[0]);
                    loggingBackend = (gb_2) obj;
                    break;
                } catch (Throwable error) {
                    Throwable failure = error;
                    // A constructor's own exception arrives wrapped in InvocationTargetException,
                    // so it is unwrapped to show the real cause.
                    stringBuilder.append('\n').append(str).append(": ").append(failure instanceof InvocationTargetException ? ((InvocationTargetException) failure).getCause() : failure);
                    i++;
                }
            }
        }
        a = loggingBackend;
    }
}
