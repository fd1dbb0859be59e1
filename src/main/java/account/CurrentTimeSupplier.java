/*
 * Returns the current wall-clock time in milliseconds as a boxed Long on each get call; the shared
 * INSTANCE is the clock the controller uses. The constructor arguments only describe
 * System.currentTimeMillis to the base class.
 */
package account;

import app.callbacks.ValueSupplier;

import runtime.FunctionReferenceBase;

public final class CurrentTimeSupplier extends FunctionReferenceBase
        implements ValueSupplier {
    public static final CurrentTimeSupplier INSTANCE =
            new CurrentTimeSupplier(
                    0,
                    System.class,
                    "currentTimeMillis",
                    "currentTimeMillis()J",
                    0
            );

    public CurrentTimeSupplier(int arity, Class owner, String name,
                               String signature, int flags) {
        super(
                arity,
                owner,
                name,
                signature,
                flags
        );
    }

    @Override
    public Object get() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
