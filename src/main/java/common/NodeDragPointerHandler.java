package common;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * A node card's drag detector (worked out from NodeGraphScreensKt.NodeCard): each drag step hands
 * its raw delta (px, as a packed Offset) to onDrag, which turns it into canvas units
 * (NodeDragAction divides by scale and density); scale is captured so a new scale gives a new
 * detector.
 */
public final class NodeDragPointerHandler implements PointerInputEventHandler {
    public final de.k_2 onDrag;
    public final float scale;

    public NodeDragPointerHandler(de.k_2 onDrag, float scale) {
        this.onDrag = onDrag;
        this.scale = scale;
    }

    @Override
    public final Object invoke(d2.b0_2 scope, sd.d_2 continuation) {
        final de.k_2 onDrag = this.onDrag;
        de.n_2 dragStep = new de.n_2() {
            @Override
            public Object invoke(Object change, Object dragAmount) {
                onDrag.invoke(new q1.b_2(((q1.b_2) dragAmount).a));
                return nd.a0_2.a;
            }
        };
        Object result = gestures.DragGestures.detect(scope, null, null, null, dragStep,
                (kotlin.coroutines.Continuation<?>) continuation);
        return result == td.a_2.COROUTINE_SUSPENDED ? result : nd.a0_2.a;
    }
}
