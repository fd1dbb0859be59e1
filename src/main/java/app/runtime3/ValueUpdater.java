package app.runtime3;

import androidx.compose.runtime.MutableState;

/**
 * The terminal output's pinch-zoom callback (app.terminal.TabPointerHandler kind 0 hands it to the
 * transform-gesture detector; kind 1 is the only kind): each gesture step scales the font size in
 * the state by the step's zoom factor, clamped to 8..32 as the A-/A+ buttons clamp it
 * (app.chat3.ControlAction kinds 18 and 19), with 13 when the result is not a number.
 */
public final class ValueUpdater implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final MutableState state;

    public ValueUpdater(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    /** onGesture(centroid, pan, zoom, rotation). */
    @Override
    public Object invoke(Object centroid, Object pan, Object zoom, Object rotation) {
        float next = ((Number) this.state.getValue()).floatValue() * ((Number) zoom).floatValue();
        float size;
        if (Float.isNaN(next)) {
            size = 13.0F;
        } else if (next < 8.0F) {
            size = 8.0F;
        } else if (next > 32.0F) {
            size = 32.0F;
        } else {
            size = next;
        }
        this.state.setValue(size);
        return kotlin.Unit.INSTANCE;
    }
}
