package app.slider;

/** Slider step arithmetic. */
public final class SliderMath {
    private SliderMath() {
    }

    /** The whole step the value falls in, counted from start (steps of 1 between start and end). */
    public static int stepOf(float value, float start, float end) {
        float clamped = Math.max(start, Math.min(end, value));
        return Math.round(clamped - start);
    }
}
