package app.widgets;

/**
 * The floating handle's offset block (app.ui2.ModelConfigContent: margin, the two travel ranges in px,
 * the two position fraction states, kind 1) under the name the handle gives it: app.chat3.OffsetLambda
 * over the same captures in the same order (as the device-status ball's BallOffsetBlock).
 */
public final class HandleOffset extends app.chat3.OffsetLambda {
    public HandleOffset(float margin, float travelX, float travelY, androidx.compose.runtime.MutableState xState,
            androidx.compose.runtime.MutableState yState, int kind) {
        super(margin, travelX, travelY, xState, yState, kind);
    }
}
