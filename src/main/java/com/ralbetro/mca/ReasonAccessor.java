/*
 * Exposes QuarantinedOverride.reason as a property reference: the REASON singleton casts whatever
 * get receives to QuarantinedOverride and returns its reason field.
 */
package com.ralbetro.mca;

import ee.r_2;
import app.inference.QuarantinedOverride;

public final class ReasonAccessor extends r_2 {
    public static final ReasonAccessor REASON;

    @Override
    public final Object get(final Object o) {
        return ((QuarantinedOverride) o).reason;
    }

    public ReasonAccessor(final Class clazz, final String s, final String s2, final int n) {
        super(clazz, s, s2, n);
    }

    static {
        REASON = new ReasonAccessor(QuarantinedOverride.class, "reason", "getReason()Ljava/lang/String;", 0);
    }
}
