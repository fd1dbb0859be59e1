/** Stands for Play services' direct executor (TaskExecutors' zza: runs each command at once on the calling thread). */
package tasks;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public DirectExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
