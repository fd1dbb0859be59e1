/*
 * Bundles execution targets. A Handler on the main looper backs a MainThreadExecutor that posts to
 * it. A ServiceDispatcher wraps the given ExecutorService, and CoroutineAwaiter.asDispatcher
 * adapts that ServiceDispatcher into dispatcher.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.ServiceDispatcher;
import app.ui.compose.CoroutineAwaiter;
import app.ui.compose.IoDispatcher;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MainThreadExecutor mainExecutor = new MainThreadExecutor(this);
    public final ServiceDispatcher executor;
    public final IoDispatcher dispatcher;

    public ExecutorHolder(ExecutorService executorService) {
        this.executor = new ServiceDispatcher(executorService, 1);
        this.dispatcher = CoroutineAwaiter.asDispatcher(this.executor);
    }
}
