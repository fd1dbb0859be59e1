/*
 * Clock supplier for TerminalSeamInstaller: get boxes System.currentTimeMillis into a Long, which
 * the installer reads through Number.longValue to stamp each ActiveSeam.
 */
package app.process2;

import androidx.annotation.NonNull;
import app.callbacks.ValueSupplier;
import ee.FunctionReferenceBase;

/** The system clock as a function reference. */
public final class WallClockFunction extends FunctionReferenceBase implements ValueSupplier {

    /**
     * The constructor arguments name System.currentTimeMillis with zero arity and its JVM
     * signature.
     */
    public static final @NonNull WallClockFunction INSTANCE =
            new WallClockFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public WallClockFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final @NonNull Object get() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
