/** Stands for kotlinx-coroutines' launched coroutine (StandaloneCoroutine): the job launch returns (extends dh.p1_2). */
package dh;

public class x1_2 extends p1_2 implements coroutines.TaskHandle, app.ui.compose.LaunchedJob, app.ui.compose.Awaitable, app.ui.compose.ServerJob, app.ui.compose.Deferred, jobs.BackgroundJob {
    public x1_2(kotlinx.coroutines.Job job) {
        super(job);
    }

    /** invokeOnCompletion under the name LambdaDispatcher branch 3 calls. */
    public kotlinx.coroutines.DisposableHandle onCompletion(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        return invokeOnCompletion(handler);
    }
}
