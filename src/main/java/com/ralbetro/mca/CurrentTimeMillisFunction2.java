/*
 * Function-reference object for System.currentTimeMillis, usable wherever a ValueSupplier is
 * expected; the shared CURRENT_TIME instance holds no state, so one instance serves every caller.
 */
package com.ralbetro.mca;

import app.callbacks.ValueSupplier;
import intrinsics.FunctionReferenceBase;

public final class CurrentTimeMillisFunction2 extends FunctionReferenceBase implements ValueSupplier {
    public static final CurrentTimeMillisFunction2 CURRENT_TIME = new CurrentTimeMillisFunction2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        // Each call reads the clock afresh and boxes the milliseconds as a Long.
        return Long.valueOf(System.currentTimeMillis());
    }
}
