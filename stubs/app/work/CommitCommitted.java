/** Stands for WorkManager's Schedulers (androidx.work.impl.Schedulers) under the name TaggedRunnable case 0 uses (stand-in). */
package app.work;

import androidx.work.impl.WorkDatabase;
import java.util.List;

public final class CommitCommitted {
    private CommitCommitted() {
    }

    /**
     * schedule(configuration, workDatabase, schedulers): marks the eligible work specs scheduled and hands them
     * to the schedulers. The library keeps it over its own WorkSpec rows; not reproduced over the stand-ins.
     */
    public static void schedule(a7.c_2 configuration, WorkDatabase workDatabase, List schedulers) {
        throw new UnsupportedOperationException("CommitCommitted.schedule");
    }
}
