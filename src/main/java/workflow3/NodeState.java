package workflow3;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * State of one node's outcome in a workflow checkpoint, stored by constant name. A node outcome
 * is recorded once the node has succeeded; that is the only state the runners write.
 */
public enum NodeState {
    SUCCEEDED;

    public static final List<NodeState> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
