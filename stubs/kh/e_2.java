/** Stands for kotlinx-coroutines' DefaultScheduler, Dispatchers.Default (hands each task on to kotlinx.coroutines.Dispatchers.getDefault()); a CoroutineContext. */
package kh;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class e_2 extends app.ui.compose.IoDispatcher implements dispatch.DispatcherContext, scheduling.SharedScheduler, app.scheduling.SchedulerDispatcher {
    public static final e_2 INSTANCE = new e_2(kotlinx.coroutines.Dispatchers.getDefault());

    private final CoroutineDispatcher real;

    protected e_2(CoroutineDispatcher real) {
        this.real = real;
    }

    /** The kotlinx dispatcher this one hands its tasks to (the one a device's code runs on under this name). */
    public CoroutineDispatcher delegateDispatcher() {
        return real;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return real.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        real.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        real.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
