/** Stands for lifecycle's CloseableCoroutineScope (what viewModelScope gives) under its short name: a CoroutineScope over a context, cancelled on close. */
package k4;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;

public class a_2 implements dh.a0_2, app.storage.AppStorage, scopes.WorkScope, Closeable {
    private final CoroutineContext context;

    public a_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void close() {
        kotlinx.coroutines.JobKt.cancel(context, null);
    }
}
