package workflow3;

/** Why a workflow run waits or stopped at a node: an Approval it waits for, or a NodeFailure. */
public sealed interface Wait permits Approval, NodeFailure {
}
