/** Stands for kotlinx-coroutines' BuildersKt.withContext under the app's name (hands on to CoroutineLauncher). */
package app.ui.compose;

public final class BuildersKt {
    private BuildersKt() {
    }

    /** withContext(context, block). */
    public static Object withContext(kotlin.coroutines.CoroutineContext context, Object block, kotlin.coroutines.Continuation continuation) {
        return CoroutineLauncher.withContext(context, block, continuation);
    }
}
