/** Stands for AndroidX's ArchTaskExecutor under the name executor.TaskExecutors (delegate.executor hands on to ArchTaskExecutor's disk-IO executor). */
package executor;

import androidx.arch.core.executor.ArchTaskExecutor;
import java.util.concurrent.Executor;

public final class TaskExecutors {
    private static final TaskExecutors INSTANCE = new TaskExecutors();

    public final Delegate delegate = new Delegate();

    private TaskExecutors() {
    }

    public static TaskExecutors getInstance() {
        return INSTANCE;
    }

    /** The executor behind the shared instance: background (disk IO) work. */
    public static final class Delegate {
        public final Executor executor = ArchTaskExecutor.getIOThreadExecutor();
    }
}
