package app.chat3;

/**
 * The floating device-status ball's content under the name DeviceStatusBoxContent builds it by: StorageStatusContent
 * (the circular badge) over the same ten captures in the same order; the ball's BallContentMode is the badge's
 * ImageFormat.
 */
public final class DeviceStatusBallContent extends StorageStatusContent {
    public DeviceStatusBallContent(float size, Float progress, boolean showBorder, long startColor, long endColor,
            androidx.compose.runtime.y2_2 animationState, BallContentMode mode, long freeBytes, String valueText, String label) {
        super(size, progress, showBorder, startColor, endColor, animationState, mode, freeBytes, valueText, label);
    }
}
