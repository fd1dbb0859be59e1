/** Stands for WorkManager's WorkManagerImpl under the name workimpl.WorkManagerImpl (stand-in: the database, configuration and schedulers of a real androidx.work.impl.WorkManagerImpl as fields, as the inlined cancel tasks read them). */
package workimpl;

import java.util.List;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;

public class WorkManagerImpl {
    public final androidx.work.impl.WorkManagerImpl impl;
    public final WorkDatabase workDatabase;
    public final Configuration configuration;
    public final List<Scheduler> schedulers;

    public WorkManagerImpl(androidx.work.impl.WorkManagerImpl impl) {
        this.impl = impl;
        this.workDatabase = impl.getWorkDatabase();
        this.configuration = impl.getConfiguration();
        this.schedulers = impl.getSchedulers();
    }
}
