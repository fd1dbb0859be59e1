/*
 * Supplies one of two values for an AppSettings. Variant 0 builds a GatewayScope around the job
 * found under JobKey in the settings context; any other variant returns the settings itself.
 */
package app.chat4;

import app.callbacks.ValueSupplier;
import app.ui.compose.Awaitable;
import app.ui.compose.GatewayScope;
import app.coroutines.JobKey;
import app.settings.AppSettings;

public final class ServiceProvider implements ValueSupplier {
    public final int variant;
    public final AppSettings container;

    public ServiceProvider(AppSettings appSettings, int i) {
        this.variant = i;
        this.container = appSettings;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // A new scope on each call.
                return new GatewayScope((Awaitable) this.container.context.get(JobKey.KEY));
            default:
                return this.container;
        }
    }
}
