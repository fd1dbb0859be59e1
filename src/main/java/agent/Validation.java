package agent;

import java.util.Collections;

/** The agent layer's id and text checks under the name the command and binding classes call; AgentValidation does the work. */
public final class Validation extends AgentValidation {
    private Validation() {
        super(0L, null, null, Collections.emptyList(), false);
    }
}
