/** Stands for a Compose (foundation/material3/animation) class under its short name s0.p7_2 (plain stand-in). */
package s0;

public class p7_2 {
    public static float a;
    public p7_2() {}

    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
     * containerColor, contentColor, contentWindowInsets, content) with its defaults mask (AgentHomeComponents' skills
     * screen). As the ScaffoldLayout stand-in app.animation.WorkflowSchedule: a column of the top bar, the body (given
     * zero padding), the bottom bar, the snackbar host and the FAB; colours, FAB position and insets move nothing.
     */
    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int fabPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        androidx.compose.foundation.Widgets.node(composer, new w.v_2(w.i_2.c, k1.b_2.v0), modifier instanceof k1.q_2 ? (k1.q_2) modifier : k1.n_2.a, () -> {
            slot(topBar, composer);
            if (content != null) {
                androidx.compose.runtime.internal.Fn.call(content, new w.n1_2(0f, 0f, 0f, 0f), composer, Integer.valueOf(0));
            }
            slot(bottomBar, composer);
            slot(snackbarHost, composer);
            slot(floatingActionButton, composer);
        });
    }

    private static void slot(Object slot, androidx.compose.runtime.m_2 composer) {
        if (slot != null) {
            androidx.compose.runtime.internal.Fn.call(slot, composer, Integer.valueOf(0));
        }
    }
}
