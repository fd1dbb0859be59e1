package app.tasks;

import app.work.dao.WorkSpecRecord;

import java.util.Set;
import java.util.UUID;

/**
 * A work request as the scheduler keeps it: its id, the work spec row it is stored as, and its
 * tags. Base of OneTimeRequest, worked out from that subclass's constructor.
 */
public abstract class WorkSpecInfo {
    public final UUID id;
    public final WorkSpecRecord workSpec;
    public final Set tags;

    public WorkSpecInfo(UUID id, WorkSpecRecord workSpec, Set tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
