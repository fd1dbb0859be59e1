package app.agent2;

import java.io.File;
import java.io.IOException;

/** The agent store's path checks under the name the importer and the size counter use; ArtifactPaths does the work. */
public final class PathGuard {
    public static final PathGuard INSTANCE = new PathGuard();

    private PathGuard() {
    }

    /** Fails with InvalidAgentStateException unless value is a valid stable id for fieldName. */
    public static void validateId(String value, String fieldName) {
        ArtifactPaths.validateName(value, fieldName);
    }

    /** The task's directory under agentRoot, created when asked and missing. */
    public static File taskDirectory(File agentRoot, String workspaceId, String taskId, boolean createIfMissing)
            throws IOException {
        return ArtifactPaths.taskRoot(agentRoot, workspaceId, taskId, createIfMissing);
    }
}
