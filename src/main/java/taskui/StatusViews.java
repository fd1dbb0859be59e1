package taskui;

/**
 * A task row's status (com.ralbetro.mca.ProgressCallback kind 5): a running item shows progress (a linear
 * indicator, indeterminate while the fraction is null), any other item a badge with its status's label.
 */
public final class StatusViews {
    private StatusViews() {
    }

    /** progress(fraction, modifier, color, trackColor, composer, changed, defaults). */
    public static void progress(Float fraction, Object modifier, long color, long trackColor, Object composer, int changed,
            int defaults) {
        app.animation.ProgressIndicator.linear(fraction, (k1.q_2) modifier, color, trackColor, 0, 0.0F, null,
                (androidx.compose.runtime.m_2) composer, changed, defaults);
    }

    /** badge(status, modifier, composer, changed): the status's own label as a small text. */
    public static void badge(com.ralbetro.mca.ImageGenerationStatus status, Object modifier, Object composer, int changed) {
        app.animation.TextComposables.text(status.label, (k1.q_2) modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, (androidx.compose.runtime.m_2) composer, 0, 0, modifier == null ? 262142 : 262140);
    }
}
