/*
 * Writes one of two run updates, picked by kind. Kind 0 records the pipeline stage an attempt has
 * reached, with two optional step counters, and returns the changed-row count. Kind 1 stores an
 * event row for a run state change, then runs a second write keyed only by runId, and returns
 * a0_2.a. The shared fields stepOrState and stepTotalOrMessage hold two Longs in kind 0 and a
 * RunState plus a message String in kind 1. Each constructor fixes kind, which keeps those types
 * in step with the casts in b().
 */
package app.video;

import com.ralbetro.mca.DatabaseQueryBlock;
import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.VideoRunStageUpdate;

import app.callbacks.ValueSupplier;
import app.inference.ModelUtils;
import eb.LambdaDispatcher;
import ee.l_2;
import nd.a0_2;
import video.model.PipelineStage;
import video.model.RunState;

public final class RunStateUpdateTask implements ValueSupplier {
    public final int kind;
    public final McaServiceHub db;
    public final String runId;
    public final String attemptId;
    public final PipelineStage stage;
    /**
     * Long step value for kind 0, RunState for kind 1.
     */
    public final Object stepOrState;
    /**
     * Long total for kind 0, message String for kind 1.
     */
    public final Object stepTotalOrMessage;
    public final long timestamp;

    public RunStateUpdateTask(McaServiceHub mca, String str, String str2, PipelineStage pipelineStage, Long l, Long l2, long j) {
        this.kind = 0;
        this.db = mca;
        this.runId = str;
        this.attemptId = str2;
        this.stage = pipelineStage;
        this.stepOrState = l;
        this.stepTotalOrMessage = l2;
        this.timestamp = j;
    }

    public RunStateUpdateTask(McaServiceHub mca, String str, String str2, RunState runState, PipelineStage pipelineStage, String str3, long j) {
        this.kind = 1;
        this.db = mca;
        this.runId = str;
        this.attemptId = str2;
        this.stepOrState = runState;
        this.stage = pipelineStage;
        this.stepTotalOrMessage = str3;
        this.timestamp = j;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object b() {
        a0_2 result;
        // kind 0 records stage progress, kind 1 records a state event
        switch (this.kind) {
            case 0:
                Long l = (Long) this.stepOrState;
                Long l2 = (Long) this.stepTotalOrMessage;
                VideoRunRepository primary = (VideoRunRepository) this.db.primary;
                String name = this.stage.name();
                primary.getClass();
                l_2.i("stage", name);
                // The stage is stored by enum name. The step values are passed as boxed Longs
                // exactly as given to the constructor.
                Object result2 = ModelUtils.runInTransaction(primary.database, false, true, new VideoRunStageUpdate(name, l, l2, this.timestamp, this.runId, this.attemptId));
                // The int row count is autoboxed to an Integer as the supplier result.
                return ((Number) result2).intValue();
            default:
                RunState runState = (RunState) this.stepOrState;
                String str = (String) this.stepTotalOrMessage;
                VideoRunRepository primary2 = (VideoRunRepository) this.db.primary;
                String name2 = runState.name();
                String name3 = this.stage.name();
                long j = this.timestamp;
                String str2 = this.runId;
                String str3 = this.attemptId;
                // The event row carries the timestamp, run and attempt ids, state name, stage name
                // and message.
                VideoRunEventEntity videoRunEventEntity = new VideoRunEventEntity(j, str2, str3, name2, name3, str);
                primary2.getClass();
                // The event is inserted through LambdaDispatcher selector 5 in its own
                // transaction.
                ModelUtils.runInTransaction(primary2.database, false, true, new LambdaDispatcher(5, primary2, videoRunEventEntity));
                String str4 = this.runId;
                VideoRunRepository primary3 = (VideoRunRepository) this.db.primary;
                primary3.getClass();
                // After the event is stored, a separate transaction runs the runId-keyed query
                // block selector 17. Only the runId is used for it, so every attempt of the run
                // falls under it, and the two writes do not share a transaction.
                ModelUtils.runInTransaction(primary3.database, false, true, new DatabaseQueryBlock(str4, 17));
                result = a0_2.a;
                return result;
        }
    }
}
