package app.components;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.overlay.OverlayUiState;

/**
 * The mark ball's drag detector (OverlayUi.MarkBall, kind 1): while the mark is draggable, each drag
 * step hands its x and y delta (px) to onDrag and the drag's end or cancel calls onDragEnd; with
 * dragging off it detects nothing.
 */
public final class PointerHandlers implements PointerInputEventHandler {
    public final OverlayUiState state;
    public final de.a_2 onDragEnd;
    public final de.n_2 onDrag;
    public final int kind;

    public PointerHandlers(OverlayUiState state, de.a_2 onDragEnd, de.n_2 onDrag, int kind) {
        this.state = state;
        this.onDragEnd = onDragEnd;
        this.onDrag = onDrag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(d2.b0_2 scope, sd.d_2 continuation) {
        if (!((Boolean) ((androidx.compose.runtime.s2_2) this.state.draggable).getValue()).booleanValue()) {
            return nd.a0_2.a;
        }
        final de.n_2 onDrag = this.onDrag;
        de.n_2 dragStep = new de.n_2() {
            @Override
            public Object invoke(Object change, Object dragAmount) {
                long delta = ((q1.b_2) dragAmount).a;
                onDrag.invoke(q1.b_2.x(delta), q1.b_2.y(delta));
                return nd.a0_2.a;
            }
        };
        Object result = gestures.DragGestures.detect(scope, null, this.onDragEnd, this.onDragEnd, dragStep,
                (kotlin.coroutines.Continuation<?>) continuation);
        if (result == td.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return nd.a0_2.a;
    }
}
