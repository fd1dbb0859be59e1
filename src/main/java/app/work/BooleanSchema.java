package app.work;

import androidx.work.impl.WorkDatabase;

/**
 * The owner CollectDependentsTask reads: WorkManager's work processor, of which the callable needs
 * only the work database it runs its lookups on.
 */
public final class BooleanSchema {
    public final WorkDatabase workDatabase;

    public BooleanSchema(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
