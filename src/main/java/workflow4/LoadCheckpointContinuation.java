/*
 * Keeps the definition, loaded step and checkpoint context for CheckpointStore.loadCheckpoint
 * across a resume; invokeSuspend stores the result, sets the top bit of label and calls the static
 * loadCheckpoint with the owning store, a null checkpoint and itself.
 */
package workflow4;

import workflow.model.WorkflowDefinition;
import workflow3.Loaded;
import workflow3.RunCheckpoint;

public final class LoadCheckpointContinuation extends ud.c_2 {
    public WorkflowDefinition state;
    public Loaded step;
    public RunCheckpoint context;
    public Object result;
    public final CheckpointStore owner;
    public int label;

    public LoadCheckpointContinuation(CheckpointStore store, ud.c_2 continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        RunCheckpoint checkpoint = null;
        return CheckpointStore.loadCheckpoint(this.owner, checkpoint, this);
    }
}
