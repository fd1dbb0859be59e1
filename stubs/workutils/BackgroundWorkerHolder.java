/** Stands for WorkManager's WorkForegroundUpdater (stand-in): its work spec lookup and its processor (a workimpl.ForegroundProcessor). */
package workutils;

public class BackgroundWorkerHolder {
    public final WorkSpecLookup workSpecDao;
    public final Object processor;

    public BackgroundWorkerHolder(WorkSpecLookup workSpecDao, Object processor) {
        this.workSpecDao = workSpecDao;
        this.processor = processor;
    }
}
