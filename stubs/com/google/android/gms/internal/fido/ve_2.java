/** Stands for Guava's MoreExecutors.rejectionPropagatingExecutor as shaded into Play services FIDO: runs each task on the wrapped executor (the ExecutionSequencer's executor in AgentTaskController). */
package com.google.android.gms.internal.fido;

import java.util.concurrent.Executor;

public class ve_2 implements Executor {
    public final Executor delegate;

    public ve_2(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        this.delegate.execute(command);
    }
}
