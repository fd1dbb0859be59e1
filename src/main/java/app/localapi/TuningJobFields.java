/*
 * A constant set of the fourteen field names of a tuning job record, covering phase, progress,
 * candidates, gates, failure and timestamps.
 */
package app.localapi;

import java.util.Set;

import app.task.SetFactory;

public abstract class TuningJobFields {
    public static final Set fieldNames = SetFactory.setOf(new String[]{"phase", "progress", "etaSeconds", "autoApply",
            "candidateProfileId", "candidates", "hardGates", "diff", "signatures", "failure", "cancellationRequested",
            "createdAt", "updatedAt", "lastHeartbeatAt"});
}
