package app.drawer;

import app.animation.DrawerStateHolder;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.CoroutineScope;

/** The drawer's dismiss accessibility action (LambdaDispatcher branch 4): launches the drawer close job; answers true. */
public final class CloseDrawerAction implements kotlin.jvm.functions.Function0<Boolean> {
    public final DrawerStateHolder drawerState;
    public final CoroutineScope scope;

    public CloseDrawerAction(DrawerStateHolder drawerState, CoroutineScope scope) {
        this.drawerState = drawerState;
        this.scope = scope;
    }

    @Override
    public Boolean invoke() {
        // agentscreens.DrawerTask kind 11 is the drawer close job (as com.ralbetro.mca.LambdaDispatcher kind 19 launches it).
        CoroutineLauncher.launch(scope, null, null, new agentscreens.DrawerTask(drawerState, null, 11), 3);
        return Boolean.TRUE;
    }
}
