/*
 * Immutable value that records whether a native tool capability is supported, with an evidence
 * version, a note and a controlled-verification flag. Equality, hashing and the text form all
 * cover the four fields.
 */
package agent.lease;

import app.localapi.Utils;
import text.BooleanLabelAppender;
import util.HashUtils;

public final class AgentNativeToolCapability {

    public final boolean supported;
    public final String evidenceVersion;
    public final String note;
    public final boolean controlledVerification;

    /**
     * The parameter order differs from the field order: the two strings come first, then
     * supported, then controlledVerification. Positional calls must follow this order or the
     * booleans get swapped.
     */
    public AgentNativeToolCapability(String evidenceVersion, String note, boolean supported, boolean controlledVerification) {
        this.supported = supported;
        this.evidenceVersion = evidenceVersion;
        this.note = note;
        this.controlledVerification = controlledVerification;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentNativeToolCapability)) {
            return false;
        }
        AgentNativeToolCapability o = (AgentNativeToolCapability) other;
        if (this.supported != o.supported) {
            return false;
        }
        if (!ee.l_2.e(this.evidenceVersion, o.evidenceVersion)) {
            return false;
        }
        if (!ee.l_2.e(this.note, o.note)) {
            return false;
        }
        return this.controlledVerification == o.controlledVerification;
    }

    public final int hashCode() {
        // Starts from supported's hash times 31, then chains HashUtils.addStringHash over
        // evidenceVersion and then note. controlledVerification's hash is added last with no 31
        // factor.
        int hash = HashUtils.addStringHash(HashUtils.addStringHash(Boolean.hashCode(this.supported) * 31, 31, this.evidenceVersion), 31, this.note);
        return Boolean.hashCode(this.controlledVerification) + hash;
    }

    public final String toString() {
        // The builder holds the text up to "note=". finishWithBoolean is given note, the
        // controlledVerification label, the closing parenthesis and the flag.
        StringBuilder builder = Utils.buildBoolFirst("AgentNativeToolCapability(supported=", this.supported, ", evidenceVersion=", this.evidenceVersion, ", note=");
        return BooleanLabelAppender.finishWithBoolean(this.note, ", controlledVerification=", ")", builder, this.controlledVerification);
    }
}
