package indicators;

/**
 * A composable indicator slot as com.ralbetro.mca.ProgressCallback kind 3 shows it: after the box's content is
 * emitted, show(dismiss, composer, changed) draws the indicator with a dismiss action (the remembered callback
 * that also clears the box's size state). Worked out from that one caller; nothing builds kind 3 yet, so no
 * indicator implements it.
 */
public interface Indicator {
    void show(functions.NullaryFunction dismiss, androidx.compose.runtime.Composer composer, int changed);
}
