/*
 * Ends a drag gesture. If a drag was in progress and offsetX went below minus dismissThreshold,
 * onDismiss runs; in every case the drag flag and offset are then reset. With a threshold of 120,
 * an offset of -150 dismisses, while -120 or -100 only resets.
 */
package app.chat3;

public final class ScrollResetAction implements app.callbacks.ValueSupplier {
    public final ee.t_2 $wasDragging;
    public final float $dismissThreshold;
    public final ee.u_2 $offsetX;
    public final de.a_2 $onDismiss;

    public ScrollResetAction(ee.t_2 wasDragging, ee.u_2 offsetX, float dismissThreshold, de.a_2 onDismiss) {
        this.$wasDragging = wasDragging;
        this.$offsetX = offsetX;
        this.$dismissThreshold = dismissThreshold;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object b() {
        if (this.$wasDragging.a && this.$offsetX.a < (-this.$dismissThreshold)) {
            this.$onDismiss.b();
        }
        this.$wasDragging.a = false;
        this.$offsetX.a = 0.0f;
        return nd.a0_2.a;
    }
}
