/** Stands for com.google.android.gms.internal.fido.ce_2, Guava's DirectExecutor as shaded into Play services FIDO (stand-in: runs each command at once on the calling thread). */
package com.google.android.gms.internal.fido;

import java.util.concurrent.Executor;

public final class ce_2 implements Executor {
    public static final ce_2 INSTANCE = new ce_2();

    private ce_2() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    @Override
    public String toString() {
        return "MoreExecutors.directExecutor()";
    }
}
