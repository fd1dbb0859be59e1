/*
 * Wraps a DataSource and runs two conditional updates on it. Each update is built as a statement
 * object and executed through ModelUtils.runOnDatabase, and its result is cast to Number and
 * returned as an int.
 */
package app.video;

import app.agent2.JournalUpdateStatement;
import app.dispatch.DataSource;
import app.inference.ModelUtils;
import com.ralbetro.mca.EntityAdapter;
import runtime.Checks;

public final class VideoRunRepository {
    public VideoRunRepository(DataSource database) {
        this.database = database;
        this.workflowRevisionInsertAdapter = new EntityAdapter(8);
        this.runInsertAdapter = new EntityAdapter(9);
        this.mediaAssetInsertAdapter = new EntityAdapter(10);
        this.runEventInsertAdapter = new EntityAdapter(11);
    }

    /**
     * Checks the three Strings, then builds a JournalUpdateStatement carrying the timestamp, new
     * resourceState, runId and attemptId. The int returned is whatever that statement yields
     * through runOnDatabase.
     */
    public final int updateResourceState(long timestamp, String runId, String attemptId, String resourceState) {
        Checks.checkParameter("runId", runId);
        Checks.checkParameter("attemptId", attemptId);
        Checks.checkParameter("resourceState", resourceState);
        JournalUpdateStatement journalUpdateStatement = new JournalUpdateStatement(4, timestamp, resourceState, runId, attemptId);
        return ((Number) ModelUtils.runOnDatabase(this.database, false, true, journalUpdateStatement)).intValue();
    }

    /**
     * Arguments are reordered for VideoRunStateUpdate: toState becomes its target state and
     * fromState goes last as the expected current state. Since these are all Strings, a
     * transposition would still compile. A caller that read stateVersion 3 can move the row only
     * while it still has version 3.
     */
    public final int transitionState(int stateVersion, long updatedAt, Long terminalAt, String runId, String attemptId, String fromState, String toState, String stage, String errorCode, String errorDetail) {
        Checks.checkParameter("runId", runId);
        Checks.checkParameter("attemptId", attemptId);
        Checks.checkParameter("fromState", fromState);
        Checks.checkParameter("toState", toState);
        Checks.checkParameter("stage", stage);
        VideoRunStateUpdate videoRunStateUpdate = new VideoRunStateUpdate(stateVersion, updatedAt, terminalAt, toState, stage, errorCode, errorDetail, runId, attemptId, fromState);
        return ((Number) ModelUtils.runOnDatabase(this.database, false, true, videoRunStateUpdate)).intValue();
    }

    public final DataSource database;
    public final EntityAdapter workflowRevisionInsertAdapter;
    public final EntityAdapter runInsertAdapter;
    public final EntityAdapter mediaAssetInsertAdapter;
    public final EntityAdapter runEventInsertAdapter;
}
