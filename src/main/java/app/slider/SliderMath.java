package app.slider;

/** Slider step arithmetic. */
public final class SliderMath {
    private SliderMath() {
    }

    /** The step index the value falls in (app.feedback.ui's valueToStep: nearest step, clamped to 0..steps). */
    public static int stepOf(float value, kotlin.ranges.ClosedFloatingPointRange<Float> valueRange, int steps) {
        return app.feedback.ui.McaControlsSource.valueToStep(value, valueRange, steps);
    }
}
