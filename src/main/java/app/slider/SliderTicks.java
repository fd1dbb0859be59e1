package app.slider;

/**
 * A slider's haptic step tracker (LambdaDispatcher branch 10; app.feedback.ui.SliderHapticTracker's shape):
 * start is the value range, end the step count (SliderMath.stepOf takes them in valueToStep's order),
 * lastStep the step last reported.
 */
public final class SliderTicks {
    public final kotlin.ranges.ClosedFloatingPointRange<Float> start;
    public final int end;
    public final boolean hapticsEnabled;
    public int lastStep;

    public SliderTicks(kotlin.ranges.ClosedFloatingPointRange<Float> start, int end, boolean hapticsEnabled) {
        this.start = start;
        this.end = end;
        this.hapticsEnabled = hapticsEnabled;
    }
}
