/** Stands for a Compose static composition local under the name app.ui.Locals.local (stand-in): read by ProviderThunk kind 9, whose provider gives null. */
package app.ui;

import androidx.compose.runtime.z2_2;

public final class Locals {
    private Locals() {
    }

    /** The local; no default value (null). */
    public static final z2_2 local = new z2_2(new app.callbacks.ValueSupplier() {
        @Override
        public Object get() {
            return null;
        }
    });
}
