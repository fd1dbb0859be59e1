/*
 * Popup settings fixed at construction: a one-second delay and the current-time-millis function as
 * the time source.
 */
package app.browser2;

import app.callbacks.ValueSupplier;

public final class PopupConfig {
    public final long delayMillis;
    public final ValueSupplier<Long> policy;

    public PopupConfig() {
        this.policy = CurrentTimeMillisFunction.currentTimeMillis;
        this.delayMillis = 1000L;
    }
}
