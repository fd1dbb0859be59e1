/*
 * Defers one call: b() passes the stored OpenOfficialSurfaceCommand to the stored callback's c
 * method and returns nd.a0_2.a.
 */
package app.maintenance;

import app.console.OpenOfficialSurfaceCommand;

public final class CallbackInvoker implements app.callbacks.ValueSupplier {
    public final int mode;
    public final de.k_2 callback;
    public final OpenOfficialSurfaceCommand argument;

    public CallbackInvoker(de.k_2 callback, OpenOfficialSurfaceCommand argument, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object b() {
        // Both branches make the same call, so mode does not change what b() does.
        switch (this.mode) {
            case 0:
                this.callback.c(this.argument);
                break;
            default:
                this.callback.c(this.argument);
                break;
        }
        return nd.a0_2.a;
    }
}
