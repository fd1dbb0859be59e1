package agent;

import java.util.List;
import java.util.Objects;

/**
 * The agent layer's checks on ids, keys and text, and the outcome of one applied command: the
 * revision it applied at, the task and run revisions it produced, the event sequences it appended,
 * and whether it was rebuilt from a stored row (a replay) rather than applied now.
 */
public class AgentValidation {

    /** An id: a letter or digit, then up to 127 letters, digits, '.', '_', ':' or '-'. */
    public static final ah.o_2 ID_REGEX = new ah.o_2("^[A-Za-z0-9][A-Za-z0-9._:-]{0,127}$");
    public static final ah.o_2 idPattern = ID_REGEX;
    /** A stable id also leaves out ':', so it can stand in a path or a file name. */
    public static final text.Regex STABLE_ID_REGEX = new text.Regex("^[A-Za-z0-9][A-Za-z0-9._-]{0,127}$");
    /** A provider's tool-call id may be longer, up to 256 chars. */
    private static final ah.o_2 PROVIDER_CALL_ID_REGEX = new ah.o_2("^[A-Za-z0-9][A-Za-z0-9._:-]{0,255}$");

    public final long appliedRevision;
    public final Long taskRevision;
    public final Long runRevision;
    public final List<Long> eventSequences;
    public final boolean replayed;

    public AgentValidation(long appliedRevision, Long taskRevision, Long runRevision, List<Long> eventSequences, boolean replayed) {
        this.appliedRevision = appliedRevision;
        this.taskRevision = taskRevision;
        this.runRevision = runRevision;
        this.eventSequences = eventSequences;
        this.replayed = replayed;
    }

    public static boolean isValidId(String value) {
        return value != null && ID_REGEX.regex.matches(value);
    }

    public static boolean isValidRunId(String runId) {
        return isValidId(runId);
    }

    public static boolean isStableId(String value) {
        return value != null && STABLE_ID_REGEX.regex.matches(value);
    }

    public static boolean isStableArtifactId(String value) {
        return isStableId(value);
    }

    public static boolean isStableProviderCallId(String value) {
        return value != null && PROVIDER_CALL_ID_REGEX.regex.matches(value);
    }

    public static void requireNonBlank(String value, String name) {
        if (value == null || value.trim().isEmpty()) {
            throw new IllegalArgumentException(name + " must not be blank");
        }
    }

    /** Text that is present: not null and not empty (blank is allowed). */
    public static void requireNonEmpty(String value, String name) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(name + " must not be empty");
        }
    }

    public static void requireNotBlank(String value, String name) {
        requireNonBlank(value, name);
    }

    public static void requireText(String value, String name) {
        requireNonBlank(value, name);
    }

    public static void requireValidText(String value, String name) {
        requireNonBlank(value, name);
    }

    public static void validate(String value, String name) {
        requireNonBlank(value, name);
    }

    public static void validateField(String value, String name) {
        requireNonBlank(value, name);
    }

    public static void requireValid(String value, String name) {
        requireNonBlank(value, name);
    }

    /** Text that is one token: not blank and without whitespace. */
    public static void requireTokenText(String value, String name) {
        requireNonBlank(value, name);
        for (int i = 0; i < value.length(); i++) {
            if (Character.isWhitespace(value.charAt(i))) {
                throw new IllegalArgumentException(name + " must not contain whitespace");
            }
        }
    }

    /** An event or record type: one token, e.g. "artifact.committed". */
    public static void requireType(String value, String name) {
        requireTokenText(value, name);
    }

    public static void requireValidKey(String value, String name) {
        requireTokenText(value, name);
    }

    public static void b(String value, String name) {
        requireNonBlank(value, name);
    }

    public static void validateId(String value, String name) {
        if (!isValidId(value)) {
            throw new IllegalArgumentException(name + " is not a valid id");
        }
    }

    public static void requireValidId(String value, String name) {
        validateId(value, name);
    }

    public static void requireId(String value, String name) {
        validateId(value, name);
    }

    public static void requireIdentifier(String value, String name) {
        validateId(value, name);
    }

    public static void requireStableId(String value, String name) {
        if (!isStableId(value)) {
            throw new IllegalArgumentException(name + " is not a stable id");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentValidation)) return false;
        AgentValidation that = (AgentValidation) other;
        return appliedRevision == that.appliedRevision && Objects.equals(taskRevision, that.taskRevision)
                && Objects.equals(runRevision, that.runRevision) && Objects.equals(eventSequences, that.eventSequences)
                && replayed == that.replayed;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(appliedRevision);
        result = result * 31 + Objects.hashCode(taskRevision);
        result = result * 31 + Objects.hashCode(runRevision);
        result = result * 31 + Objects.hashCode(eventSequences);
        return result * 31 + Boolean.hashCode(replayed);
    }

    @Override
    public String toString() {
        return "AgentValidation(appliedRevision=" + appliedRevision + ", taskRevision=" + taskRevision
                + ", runRevision=" + runRevision + ", eventSequences=" + eventSequences + ", replayed=" + replayed + ")";
    }
}
