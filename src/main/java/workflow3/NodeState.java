package workflow3;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * State of one node's outcome in a workflow checkpoint, stored by constant name: the node
 * succeeded, or it failed (workflow4.GraphExecutor records a failed node with its error code).
 */
public enum NodeState {
    SUCCEEDED,
    /** The node ran and failed (its outcome carries errorCode and safeMessage). */
    FAILED;

    public static final List<NodeState> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
