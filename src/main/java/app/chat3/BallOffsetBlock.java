package app.chat3;

/**
 * The floating device-status ball's offset block under the name DeviceStatusBoxContent builds it by: OffsetLambda over
 * the same captures in the same order (the margin and the two travel ranges in px, the two position states) and kind.
 */
public final class BallOffsetBlock extends OffsetLambda {
    public BallOffsetBlock(float margin, float travelX, float travelY, androidx.compose.runtime.MutableState xState,
            androidx.compose.runtime.MutableState yState, int kind) {
        super(margin, travelX, travelY, xState, yState, kind);
    }
}
