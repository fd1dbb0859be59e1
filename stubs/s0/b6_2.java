/** Stands for a Compose (foundation/material3/animation) class under its short name s0.b6_2 (plain stand-in). */
package s0;

public class b6_2 {
    public b6_2() {}
    /** Material 3's DrawerVelocityThreshold, 400 dp (the drawer state's velocity threshold, as SwitchTask kind 11 reads it). */
    public static final float a = 400f;
    /** ModalNavigationDrawer(drawerContent, modifier, drawerState, gesturesEnabled, scrimColor, content): the content, with the drawer over it while open. */
    public static void e(Object drawerContent, Object modifier, Object drawerState, boolean gesturesEnabled, long scrimColor, Object content,
            Object composer, int changed) {
        boolean open = drawerState instanceof n3_2 && ((n3_2) drawerState).d();
        androidx.compose.foundation.Widgets.node(composer, w.o_2.d(k1.b_2.a, false), modifier instanceof k1.q_2 ? modifier : null, () -> {
            androidx.compose.foundation.Widgets.content(content, composer);
            androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
            c.d0(-1541651530);
            if (open) {
                androidx.compose.foundation.Widgets.content(drawerContent, composer);
            }
            c.q(false);
        });
    }

    /** ModalDrawerSheet(drawerState, modifier, drawerShape, drawerContainerColor, drawerContentColor, drawerTonalElevation, windowInsets, content): the same sheet as d (the state drives the predictive-back motion, which the stand-in does not draw). */
    public static void c(Object drawerState, Object modifier, Object drawerShape, long containerColor, long contentColor, float tonalElevation,
            Object windowInsets, Object content, Object composer, int changed) {
        d(modifier, drawerShape, containerColor, contentColor, tonalElevation, windowInsets, content, composer, changed);
    }

    /** ModalDrawerSheet(modifier, drawerShape, drawerContainerColor, drawerContentColor, drawerTonalElevation, windowInsets, content): a column on the container colour, its content given the ColumnScope. */
    public static void d(Object modifier, Object drawerShape, long containerColor, long contentColor, float tonalElevation, Object windowInsets,
            Object content, Object composer, int changed) {
        androidx.compose.foundation.Containers.emit(composer, modifier instanceof k1.q_2 ? modifier : null, false, null, true, containerColor,
                androidx.compose.foundation.Containers.corner(drawerShape), "ModalDrawerSheet", content);
    }
}
