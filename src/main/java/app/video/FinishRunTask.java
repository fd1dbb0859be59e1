/*
 * Moves a run attempt into a new state and stores the attempt's final resource state when that
 * move changed a row. b() takes the repository from the hub's primary slot and a clock supplier
 * from its secondary slot. It reads the clock once for a finish time, only when the state is
 * terminal, once for the transition's update time, and once more for the resource update. It
 * returns the transition's changed-row count as an Integer.
 */
package app.video;

import com.ralbetro.mca.McaServiceHub;

import app.callbacks.ValueSupplier;
import video.model.DownloadError;
import video.model.ResourceState;
import video.model.RunState;
import video.model.RunStateMachine;

public final class FinishRunTask implements ValueSupplier {
    public final RunState state;
    public final McaServiceHub db;
    public final String runId;
    public final String attemptId;
    public final int attemptCount;
    public final String model;
    public final String version;
    public final DownloadError status;
    public final String message;
    public final ResourceState finalState;

    public FinishRunTask(RunState runState, McaServiceHub mca, String str, String str2, int i, String str3, String str4, DownloadError downloadError, String str5, ResourceState resourceState) {
        this.state = runState;
        this.db = mca;
        this.runId = str;
        this.attemptId = str2;
        this.attemptCount = i;
        this.model = str3;
        this.version = str4;
        this.status = downloadError;
        this.message = str5;
        this.finalState = resourceState;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object b() {
        long longValue;
        VideoRunRepository primary = (VideoRunRepository) this.db.primary;
        // The secondary supplier must return a Number; at the terminal check its result is cast to
        // Long, so any other numeric type fails there.
        ValueSupplier secondary = (ValueSupplier) this.db.secondary;
        RunState runState = this.state;
        // Terminal states also record a finish time
        Long l = RunStateMachine.isTerminal(runState) ? (Long) secondary.b() : null;
        String name = runState.name();
        DownloadError downloadError = this.status;
        // A null status is passed on as a null name instead of calling name() on it.
        String name2 = downloadError != null ? downloadError.name() : null;
        longValue = ((Number) secondary.b()).longValue();
        int i = this.attemptCount;
        String str = this.runId;
        String str2 = this.attemptId;
        // The finish time l is null for non-terminal states, so the repository gets a null finish
        // time in that case.
        int intValue = primary.transitionState(i, longValue, l, str, str2, this.model, name, this.version, name2, this.message);
        // A transition that changed no rows (result 0) leaves the resource state as it was.
        // finalState is dereferenced only on this path, so it must be non-null only when a row
        // changes.
        if (intValue > 0) {
            String name3 = this.finalState.name();
            long longValue2 = ((Number) secondary.b()).longValue();
            primary.updateResourceState(longValue2, str, str2, name3);
        }
        return Integer.valueOf(intValue);
    }
}
