/*
 * Immutable description of a skill failure: an error code, a message, and an optional entry path
 * and line. The constructor enforces the rules on message and line, so every instance that exists
 * satisfies them. SkillException carries one of these and builds its text from it. Equality and
 * hashing cover all four fields.
 */
package app.skill;

import ah.a_2;
import ah.q_2;
import app.hashing.HashUtils;
import ee.l_2;

public final class SkillError {

    public final SkillErrorCode code;
    public final String message;
    /**
     * entryPath and line may be null; entryPath has no other check.
     */
    public final String entryPath;
    public final Integer line;

    public SkillError(final SkillErrorCode code, final String message, final String entryPath, final Integer line) {
        l_2.i("code", code);
        l_2.i("message", message);
        this.code = code;
        this.message = message;
        this.entryPath = entryPath;
        this.line = line;
        // The fields are assigned before the checks, but a failing check throws, so no half-valid
        // object is returned.
        if (q_2.J0(message)) {
            throw new IllegalArgumentException("skill error message must not be blank");
        }
        // The limit counts encoded bytes, not characters, so characters that encode to several
        // bytes reach the 2048 cap sooner.
        final byte[] bytes = message.getBytes(a_2.a);
        l_2.h("getBytes(...)", bytes);
        if (bytes.length > 2048) {
            throw new IllegalArgumentException("skill error message exceeds 2 KiB");
        }
        // A null line is allowed; 0 and negative values are refused, so line numbers start at 1.
        if (line != null && line <= 0) {
            throw new IllegalArgumentException("skill error line must be positive");
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillError)) {
            return false;
        }
        final SkillError that = (SkillError) other;
        if (this.code != that.code) {
            return false;
        }
        if (!l_2.e(this.message, that.message)) {
            return false;
        }
        if (!l_2.e(this.entryPath, that.entryPath)) {
            return false;
        }
        return l_2.e(this.line, that.line);
    }

    @Override
    public final int hashCode() {
        final int base = this.code.hashCode() * 31;
        final int hashCodeOfCode = HashUtils.hashCombineText(base, 31, this.message);
        final String entryPath2 = this.entryPath;
        final int hashCodeOfEntryPath = hashCodeOfCode + ((entryPath2 == null) ? 0 : entryPath2.hashCode());
        final int tmpHashCodeOfEntryPath = hashCodeOfEntryPath * 31;
        return tmpHashCodeOfEntryPath + ((this.line != null) ? this.line.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AgentSkillError(code=" + this.code + ", message=" + this.message + ", entryPath=" + this.entryPath + ", line=" + this.line + ")";
    }
}
