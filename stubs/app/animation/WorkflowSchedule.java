/** Stands for Material 3's ScaffoldLayout under the name app.animation.WorkflowSchedule (stand-in: a vertical column of top bar, body, bottom bar, snackbar and FAB; see app.chat3.ScaffoldContent for the real measure pass). */
package app.animation;

import androidx.compose.foundation.Widgets;
import androidx.compose.runtime.internal.Fn;

public final class WorkflowSchedule {
    private WorkflowSchedule() {
    }

    /**
     * ScaffoldLayout(fabPosition, topBar, content, snackbar, fab, contentWindowInsets, bottomBar).
     * The stand-in measures nothing: the bars stack above and below the body, which gets zero
     * padding; the FAB position and insets do not move anything.
     */
    public static void schedule(int fabPosition, Object topBar, Object content, Object snackbar, Object fab,
            app.column.ColumnStyle insets, Object bottomBar, androidx.compose.runtime.m_2 composer, int changed) {
        Widgets.node(composer, new w.v_2(w.i_2.c, k1.b_2.v0), k1.n_2.a, () -> {
            callSlot(topBar, composer);
            if (content != null) {
                Fn.call(content, new w.n1_2(0f, 0f, 0f, 0f), composer, Integer.valueOf(0));
            }
            callSlot(bottomBar, composer);
            callSlot(snackbar, composer);
            callSlot(fab, composer);
        });
    }

    /** ScaffoldLayout under the name ScreenLayout (the same arguments and order as schedule). */
    public static void ScreenLayout(int fabPosition, Object topBar, Object content, Object snackbar, Object fab,
            app.column.ColumnStyle insets, Object bottomBar, androidx.compose.runtime.m_2 composer, int changed) {
        schedule(fabPosition, topBar, content, snackbar, fab, insets, bottomBar, composer, changed);
    }

    private static void callSlot(Object slot, androidx.compose.runtime.m_2 composer) {
        if (slot != null) {
            Fn.call(slot, composer, Integer.valueOf(0));
        }
    }
}
