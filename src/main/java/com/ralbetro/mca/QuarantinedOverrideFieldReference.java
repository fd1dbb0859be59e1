package com.ralbetro.mca;

import app.inference.QuarantinedOverride;

public final class QuarantinedOverrideFieldReference extends ee.r_2 {
    public static final QuarantinedOverrideFieldReference FIELD = new QuarantinedOverrideFieldReference(QuarantinedOverride.class, "field", "getField()Ljava/lang/String;", 0);

    public QuarantinedOverrideFieldReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((QuarantinedOverride) obj).field;
    }
}
