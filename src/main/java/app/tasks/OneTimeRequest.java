/*
 * Subclass of WorkSpecInfo that passes the id, the spec record and the set to the parent
 * constructor and adds nothing else.
 */
package app.tasks;

import app.work.dao.WorkSpecRecord;

import java.util.Set;
import java.util.UUID;

public final class OneTimeRequest extends WorkSpecInfo {
    public OneTimeRequest(UUID uuid, WorkSpecRecord workSpecRecord, Set set) {
        super(uuid, workSpecRecord, set);
    }
}
