/** Stands for kotlinx-coroutines' runBlocking(context, block) under the name coroutinelaunch.Blocking (hands on to app.ui.compose.CoroutineLauncher.runBlocking; a context that is not a Kotlin CoroutineContext, such as the stand-in context.EmptyContext, counts as the empty context). */
package coroutinelaunch;

public final class Blocking {
    private Blocking() {
    }

    public static Object runOn(Object context, Object block) {
        kotlin.coroutines.CoroutineContext kotlinContext = context instanceof kotlin.coroutines.CoroutineContext
                ? (kotlin.coroutines.CoroutineContext) context
                : kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        return app.ui.compose.CoroutineLauncher.runBlocking(kotlinContext, block);
    }
}
