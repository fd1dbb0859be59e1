package app.agent2;

/** The agent store's name check under the name the file cleanup records use; ArtifactPaths does the work. */
public final class PathValidator {
    public static final PathValidator INSTANCE = new PathValidator();

    private PathValidator() {
    }

    /** Fails with InvalidAgentStateException unless value is a valid stable id for fieldName. */
    public static void checkName(String value, String fieldName) {
        ArtifactPaths.validateName(value, fieldName);
    }
}
