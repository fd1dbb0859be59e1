/*
 * Pointer-input handler that runs a drag-resize gesture. Each invocation builds a fresh
 * DragResizeCollector from a threshold taken from density.e0(8), the haptic helper, the two
 * floats, the shared preferences and the state holders. It then hands the collector to s.l_2.p
 * with the pointer scope. Variant 0 and any other variant differ only in the last argument given
 * to the collector, 0 or 1.
 */
package app.chat3;

import android.content.SharedPreferences;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.feedback.ui.HapticFeedbackHelper;

public class PointerDragHandler implements PointerInputEventHandler {
    public final int variant;
    public final g3.c_2 density;
    public final HapticFeedbackHelper dragState;
    public final float expandedState;
    public final SharedPreferences lastPosition;
    public final androidx.compose.runtime.e1_2 preferences;
    public final androidx.compose.runtime.e1_2 startX;
    public final float startY;
    public final androidx.compose.runtime.e1_2 $expandedState;

    /**
     * Several arguments land in fields with other names. The float preferences goes to startY, the
     * SharedPreferences startY goes to lastPosition, and the state lastPosition goes to the
     * preferences field.
     */
    public PointerDragHandler(g3.c_2 density, HapticFeedbackHelper dragState, float expandedState, float preferences, androidx.compose.runtime.e1_2 startX, SharedPreferences startY, androidx.compose.runtime.e1_2 lastPosition, androidx.compose.runtime.e1_2 mutableState, int variant) {
        this.variant = variant;
        this.density = density;
        this.dragState = dragState;
        this.expandedState = expandedState;
        this.startY = preferences;
        this.startX = startX;
        this.lastPosition = startY;
        this.preferences = lastPosition;
        this.$expandedState = mutableState;
    }

    @Override
    public final Object invoke(d2.b0_2 pointerScope, sd.d_2 continuation) {
        switch (this.variant) {
            case 0:
                g3.c_2 density = this.density;
                float thresholdPx = density.e0(8);
                float expanded = this.expandedState;
                Object result = s.l_2.p(pointerScope, new DragResizeCollector(this.dragState, thresholdPx, expanded, this.startY, this.startX, this.lastPosition, this.preferences, this.$expandedState, null, 0), continuation);
                // If s.l_2.p returned the COROUTINE_SUSPENDED marker, it is returned unchanged so
                // the caller suspends too. Any other result maps to nd.a0_2.a.
                return result == td.a_2.COROUTINE_SUSPENDED ? result : nd.a0_2.a;
            default:
                float thresholdPx2 = this.density.e0(8);
                float expanded2 = this.expandedState;
                Object result2 = s.l_2.p(pointerScope, new DragResizeCollector(this.dragState, thresholdPx2, expanded2, this.startY, this.startX, this.lastPosition, this.preferences, this.$expandedState, null, 1), continuation);
                return result2 == td.a_2.COROUTINE_SUSPENDED ? result2 : nd.a0_2.a;
        }
    }
}
