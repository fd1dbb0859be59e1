package app.animation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Tap detectors built per kind (worked out from NodeGraphScreensKt.NodeCard, kind 2, which gives
 * the card's onClick): kind 2 runs onClick on each tap.
 */
public final class i5_2 implements PointerInputEventHandler {
    public final int kind;
    public final de.a_2 onClick;

    public i5_2(int kind, de.a_2 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(d2.b0_2 scope, sd.d_2 continuation) {
        final de.a_2 onClick = this.onClick;
        de.k_2 onTap = new de.k_2() {
            @Override
            public Object c(Object offset) {
                onClick.invoke();
                return nd.a0_2.a;
            }
        };
        Object result = app.runtime3.PointerHandlers.detectTaps(scope, null, null, null, onTap, continuation, 7);
        return result == td.a_2.COROUTINE_SUSPENDED ? result : nd.a0_2.a;
    }
}
