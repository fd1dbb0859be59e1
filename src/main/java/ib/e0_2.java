package ib;

/**
 * The app's composables under this short name. Worked out from their one caller,
 * androidx.compose.foundation.lazy.layout.l0_2 (kind 7), which is k's restart lambda: it calls
 * k again with the label, the whole-number value, the value range and the change callback.
 */
public final class e0_2 {
    private e0_2() {
    }

    /**
     * A labelled whole-number slider: the label with the current value, then a slider over range
     * with one step per whole number; each move hands the rounded value to onValueChange.
     */
    public static void k(String label, int value, je.e_2 range, de.k_2 onValueChange,
            androidx.compose.runtime.m_2 composerParam, int changed) {
        androidx.compose.runtime.l0_2 composer = (androidx.compose.runtime.l0_2) composerParam;
        composer.e0(-1412806544);
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.e(value) ? 32 : 16)
                | (composer.g(range) ? 256 : 128) | (composer.g(onValueChange) ? 2048 : 1024);
        if (composer.U(dirty & 1, (dirty & 0x493) != 0x492)) {
            s0.xa_2.b(label + ": " + value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
            // Whole numbers from start to end: (end - start) intervals, so one step fewer between them.
            int steps = Math.max(0, Math.round(range.endInclusive - range.start) - 1);
            de.k_2 onSlide = new de.k_2() {
                @Override
                public Object c(Object slid) {
                    return onValueChange.c(Math.round(((Number) slid).floatValue()));
                }
            };
            app.feedback.ui.McaControlsKt.McaSlider((float) value, onSlide, null, true, range, steps, null, null,
                    composer, 0, 0);
        } else {
            composer.X();
        }
        androidx.compose.runtime.t1_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new androidx.compose.foundation.lazy.layout.l0_2(label, value, range, onValueChange,
                    changed, 7);
        }
    }
}
