package workflow4;

import workflow.model.WorkflowDefinition;
import workflow3.CheckpointResult;
import workflow3.RunCheckpoint;

/** Resolves workflow checkpoints. */
public interface AgentStepResolver {
    /** Whether this resolver can handle the given checkpoint. */
    boolean canResolve(RunCheckpoint checkpoint);

    /** Returns the checkpoint result for the given workflow definition. */
    CheckpointResult resolve(WorkflowDefinition milestone);
}
