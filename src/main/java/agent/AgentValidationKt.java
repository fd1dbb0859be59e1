package agent;

import java.util.Collections;

/** The agent layer's id and text checks under the name the run and tool result classes call; AgentValidation does the work. */
public final class AgentValidationKt extends AgentValidation {
    private AgentValidationKt() {
        super(0L, null, null, Collections.emptyList(), false);
    }
}
