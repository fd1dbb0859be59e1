/** Stands for WorkManager's WorkSpecDao (stand-in): the one lookup WorkForegroundUpdater makes. */
package workutils;

import app.work.dao.WorkSpecRecord;

public interface WorkSpecLookup {
    /** The work spec with this id, null when there is none. */
    WorkSpecRecord getWorkSpec(String id);
}
