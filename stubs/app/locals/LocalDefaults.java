/** Stands for a Compose composition local under the name app.locals.LocalDefaults.local (stand-in): read by ProviderThunk kind 12, whose provider gives null. */
package app.locals;

import androidx.compose.runtime.w_2;

public final class LocalDefaults {
    private LocalDefaults() {
    }

    /** The local; no default value (null). */
    public static final w_2 local = new androidx.compose.runtime.z2_2(new app.callbacks.ValueSupplier() {
        @Override
        public Object get() {
            return null;
        }
    });
}
