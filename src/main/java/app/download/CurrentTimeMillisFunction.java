/*
 * ValueSupplier whose get returns System.currentTimeMillis() boxed as a Long; the shared
 * CURRENT_TIME_MILLIS instance describes that method to FunctionReferenceBase by class, name and
 * JVM descriptor ()J.
 */
package app.download;

import app.callbacks.ValueSupplier;
import lang.FunctionReferenceBase;

public final class CurrentTimeMillisFunction extends FunctionReferenceBase implements ValueSupplier {

    public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object get() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
