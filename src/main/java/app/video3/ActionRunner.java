/*
 * Adapts a one-argument handler into a no-argument ValueSupplier by binding a VideoMediaProjection
 * when the object is built. On get, the stored handler is applied to that bound state and Unit is
 * returned, so a caller that only accepts a supplier can still run the handler.
 */
package app.video3;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import kotlin.Unit;
import video.model.VideoMediaProjection;

public final class ActionRunner implements ValueSupplier {
    public final int kind;
    public final UnaryFunction handler;
    public final VideoMediaProjection state;

    /**
     * The argument order differs from the field order: the int comes last and becomes kind.
     */
    public ActionRunner(UnaryFunction unaryFunction, VideoMediaProjection videoMediaProjection, int i) {
        this.kind = i;
        this.handler = unaryFunction;
        this.state = videoMediaProjection;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object get() {
        // Every branch, default included, applies the handler and returns Unit, so the value of
        // kind does not change what get does.
        switch (this.kind) {
            case 0:
                this.handler.apply(this.state);
                return Unit.INSTANCE;
            case 1:
                this.handler.apply(this.state);
                return Unit.INSTANCE;
            case 2:
                this.handler.apply(this.state);
                return Unit.INSTANCE;
            default:
                this.handler.apply(this.state);
                return Unit.INSTANCE;
        }
    }
}
