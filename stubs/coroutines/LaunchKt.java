/** Stands for kotlinx-coroutines' BuildersKt.launch under the name coroutines.LaunchKt (hands on to app.ui.compose.CoroutineLauncher). */
package coroutines;

public class LaunchKt {
    protected LaunchKt() {
    }

    /** launch(scope, context, start, block) with defaults (bit 0: context, bit 1: start not given). */
    public static dh.x1_2 launch(Object scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, Object block, int defaults) {
        return app.ui.compose.CoroutineLauncher.launch(scope, context, start, block, defaults);
    }
}
