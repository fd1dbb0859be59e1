/*
 * Property reference to QuarantinedOverride.field. FIELD is a shared instance whose get casts its
 * argument and returns that field, so an argument of any other type throws ClassCastException.
 */
package com.ralbetro.mca;

import app.inference.QuarantinedOverride;
import ee.r_2;

public final class FieldPropertyReference extends r_2 {
    public static final FieldPropertyReference FIELD = new FieldPropertyReference(QuarantinedOverride.class, "field", "getField()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((QuarantinedOverride) obj).field;
    }

    public FieldPropertyReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
