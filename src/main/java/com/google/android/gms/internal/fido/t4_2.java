/*
 * Shared statics: a q6_2 built from y3_2.t(), a plain Object b, and a volatile SkillManager that
 * starts as null.
 */
package com.google.android.gms.internal.fido;

import app.bridge2.SkillManager;

public abstract class t4_2 {
    public static final q6_2 a = new q6_2(y3_2.t());
    public static final Object b = new Object();
    public static volatile SkillManager c = null;
}
