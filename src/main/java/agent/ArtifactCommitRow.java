package agent;

import java.util.Collections;

/** The agent layer's id and text checks under the name the artifact, event and error classes call; AgentValidation does the work. */
public final class ArtifactCommitRow extends AgentValidation {
    private ArtifactCommitRow() {
        super(0L, null, null, Collections.emptyList(), false);
    }
}
