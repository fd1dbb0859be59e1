/*
 * An Executor whose behaviour is fixed by the mode given at construction. Mode 0 runs the runnable
 * at once on the caller's thread. Mode 1 does nothing with it. Any other mode forwards it to the
 * shared TaskExecutors delegate executor.
 */
package app.profile;

import executor.TaskExecutors;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {

    public SwitchingExecutor(int i) {
        this.mode = i;
    }


    private final void dispatch(Runnable runnable) {
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0: {
                runnable.run();
                break;
            }
            case 1: {
                break;
            }
            default:TaskExecutors.getInstance().delegate.executor.execute(runnable);
        }


    }

    public final int mode;
}
