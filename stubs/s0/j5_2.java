/** Stands for a Compose (foundation/material3/animation) class under its short name s0.j5_2 (plain stand-in; a = ModalBottomSheet shown inline as a column, f = rememberModalBottomSheetState). */
package s0;

public class j5_2 {
    public static long c;
    public j5_2() {}
    public static float d(Object p0, float p1) { return 0; }
    public static float e(Object p0, float p1) { return 0; }

    /** A modal bottom sheet's state (stand-in: the sheet shows while it is composed). */
    public static final class SheetState {
        public final boolean skipPartiallyExpanded;

        SheetState(boolean skipPartiallyExpanded) {
            this.skipPartiallyExpanded = skipPartiallyExpanded;
        }
    }

    /** rememberModalBottomSheetState: a new state each pass (the stand-in keeps nothing in it). */
    public static Object f(int skipPartiallyExpanded, int changed, Object composer) {
        return new SheetState(skipPartiallyExpanded != 0);
    }

    /**
     * ModalBottomSheet: the sheet's content laid out as a column where it is composed (no overlay or
     * drag in the stand-in); onDismissRequest is not called by it.
     */
    public static void a(Object onDismissRequest, Object modifier, Object sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, Object shape, long containerColor, long contentColor, float tonalElevation,
            long scrimColor, Object dragHandle, Object contentWindowInsets, Object properties, Object content,
            Object composer, int changed, int defaults) {
        androidx.compose.foundation.Widgets.node(composer, new w.v_2(w.i_2.c, k1.b_2.v0),
                modifier == null ? k1.n_2.a : modifier,
                () -> androidx.compose.foundation.Widgets.content(content, w.w_2.a, composer));
    }
}
