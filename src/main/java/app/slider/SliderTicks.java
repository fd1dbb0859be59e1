package app.slider;

/** A slider's step range and haptic state (LambdaDispatcher branch 10): lastStep is the step last reported. */
public final class SliderTicks {
    public final float start;
    public final float end;
    public final boolean hapticsEnabled;
    public int lastStep;

    public SliderTicks(float start, float end, boolean hapticsEnabled) {
        this.start = start;
        this.end = end;
        this.hapticsEnabled = hapticsEnabled;
    }
}
