/** Stands for Material 3's rememberDrawerState and ModalNavigationDrawer under the name app.animation.NavigationDrawers (stand-in: the drawer state is the app's DrawerStateHolder, kept in the composition; the drawer hands on to s0.b6_2.e). */
package app.animation;

public final class NavigationDrawers {
    private NavigationDrawers() {
    }

    /** Every change of the remembered drawer state is confirmed (rememberDrawerState's default). */
    private static final app.callbacks.UnaryFunction CONFIRM_ALL = new app.callbacks.UnaryFunction() {
        @Override
        public Object invoke(Object value) {
            return Boolean.TRUE;
        }
    };

    /** rememberDrawerState(DrawerValue.Closed): one DrawerStateHolder kept in the composition. */
    public static DrawerStateHolder rememberDrawerState(Object composer) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        Object value = c.R();
        if (value == androidx.compose.runtime.l_2.a) {
            value = new DrawerStateHolder(DrawerValue.Closed, CONFIRM_ALL);
            c.n0(value);
        }
        return (DrawerStateHolder) value;
    }

    /** ModalNavigationDrawer(drawerContent, modifier, drawerState, gesturesEnabled, scrimColor, content). */
    public static void modalDrawer(Object drawerContent, Object modifier, Object drawerState, boolean gesturesEnabled, long scrimColor,
            Object content, Object composer, int changed) {
        s0.b6_2.e(drawerContent, modifier, drawerState, gesturesEnabled, scrimColor, content, composer, changed);
    }
}
