/*
 * Holds one failure as an immutable value: code, category, retryability, a message to show, a
 * correlation id, an optional cause reference and a side-effect flag. The seven-argument
 * constructor checks every rule. The eight-argument one only rewrites two arguments from a bit
 * mask and then delegates to it. Equality, hashing and the string form use all seven fields.
 */
package agent;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.regex.Pattern;

public final class AgentError {

    /** short, stable, UPPER_SNAKE_CASE discriminator */
    public final String code;
    public final ErrorCategory category;
    public final AgentRetryability retryability;
    /** non-empty, at most 2 KiB of UTF-8 */
    public final String safeMessage;
    public final String correlationId;
    public final String causeRef;
    public final boolean possibleSideEffects;

    /** The message safe to show, under the name Kotlin callers read (error.message). */
    public final String getMessage() {
        return safeMessage;
    }

    /**
     * Allows 2 to 64 characters: an uppercase letter, then 1 to 63 uppercase letters, digits or
     * underscores. For example TIMEOUT and E_2 match, while A (too short), timeout and 9_ERR do
     * not.
     */
    private static final Pattern SAFE_CODE = Pattern.compile("^[A-Z][A-Z0-9_]{1,63}$");

    public AgentError(String code, ErrorCategory category, AgentRetryability retryability, String safeMessage,
                      String correlationId, String causeRef, boolean possibleSideEffects) {
        // causeRef is the only field allowed to be null; this check rejects null for the other
        // five before the pattern match or getBytes is called on them.
        if (code == null || category == null || retryability == null || safeMessage == null || correlationId == null) {
            throw new NullPointerException("AgentError carries non-null fields");
        }
        this.code = code;
        this.category = category;
        this.retryability = retryability;
        this.safeMessage = safeMessage;
        this.correlationId = correlationId;
        this.causeRef = causeRef;
        this.possibleSideEffects = possibleSideEffects;
        ArtifactCommitRow.requireNonEmpty(code, "error code");
        if (!SAFE_CODE.matcher(code).matches()) {
            throw new IllegalArgumentException("error code must be UPPER_SNAKE_CASE");
        }
        ArtifactCommitRow.requireNonEmpty(safeMessage, "safeMessage");
        ArtifactCommitRow.requireNonEmpty(correlationId, "correlationId");
        // The limit counts encoded bytes, not characters. 1024 two-byte characters such as é come
        // to exactly 2048 bytes and pass, while 683 three-byte characters come to 2049 and are
        // rejected.
        if (safeMessage.getBytes(StandardCharsets.UTF_8).length > 2048) {
            throw new IllegalArgumentException("safeMessage exceeds 2 KiB");
        }
    }

    // Bits 0x20 and 0x40 of `defaults` select the defaults for causeRef (null) and possibleSideEffects (false).
    public AgentError(String code, ErrorCategory category, AgentRetryability retryability, String safeMessage,
                      String correlationId, String causeRef, boolean possibleSideEffects, int defaults) {
        // For example, defaults 0x60 replaces both arguments, giving causeRef null and
        // possibleSideEffects false whatever was passed. Defaults 0 passes both through, and other
        // bits are not read here.
        this(code, category, retryability, safeMessage, correlationId,
                (defaults & 0x20) != 0 ? null : causeRef,
                (defaults & 0x40) != 0 ? false : possibleSideEffects);
    }

    public AgentRetryability getRetryability() {
        return retryability;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentError)) return false;
        AgentError that = (AgentError) other;
        return Objects.equals(code, that.code) && category == that.category && retryability == that.retryability
                && Objects.equals(safeMessage, that.safeMessage) && Objects.equals(correlationId, that.correlationId)
                && Objects.equals(causeRef, that.causeRef) && possibleSideEffects == that.possibleSideEffects;
    }

    @Override
    public int hashCode() {
        int result = code.hashCode();
        result = result * 31 + category.hashCode();
        result = result * 31 + retryability.hashCode();
        result = result * 31 + safeMessage.hashCode();
        result = result * 31 + correlationId.hashCode();
        result = result * 31 + Objects.hashCode(causeRef);
        return result * 31 + Boolean.hashCode(possibleSideEffects);
    }

    @Override
    public String toString() {
        return "AgentError(code=" + code + ", category=" + category + ", retryability=" + retryability
                + ", safeMessage=" + safeMessage + ", correlationId=" + correlationId + ", causeRef=" + causeRef
                + ", possibleSideEffects=" + possibleSideEffects + ")";
    }
}
