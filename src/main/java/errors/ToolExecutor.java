package errors;

/**
 * The shrinker's shared helpers under the name errors.ToolExecutor (CoroutineTask's skill snapshot): failWith$default
 * is the skill failure thrower, app.importer.SharedHelpers.throwSkillError.
 */
public class ToolExecutor extends app.importer.SharedHelpers {
    protected ToolExecutor() {
    }

    /** Throws SkillException(code, message); mask bit 4 leaves the entry path out, bit 8 the line. Never returns. */
    public static void failWith$default(app.skill.SkillErrorCode code, String message, String entryPath, Integer line, int mask) {
        throwSkillError(code, message, entryPath, line, mask);
    }
}
