package com.ralbetro.mca;

import app.inference.QuarantinedOverride;

public final class FieldPropertyReference2 extends ee.r_2 {
    public static final FieldPropertyReference2 FIELD = new FieldPropertyReference2(QuarantinedOverride.class, "field", "getField()Ljava/lang/String;", 0);

    public FieldPropertyReference2(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((QuarantinedOverride) obj).field;
    }
}
