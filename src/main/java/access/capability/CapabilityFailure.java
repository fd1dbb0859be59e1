/*
 * Immutable failure report for one capability request: a failure code, the capability concerned, a
 * short message and whether a retry may help. The constructor rejects a message that q_2.J0
 * accepts, one longer than 300 characters, or one containing any character that
 * DoubleBits.isLineBreak reports. Every instance therefore carries a message of at most 300
 * characters with no such character.
 */
package access.capability;

import ah.q_2;
import app.dispatch.DoubleBits;
import ee.l_2;
import l.e0_2;
import vk.x_2;

public final class CapabilityFailure {
    public final CapabilityFailureCode code;
    public final Capability capability;
    public final String message;
    public final boolean retryable;

    public CapabilityFailure(CapabilityFailureCode code, Capability capability, String message, boolean retryable) {
        l_2.i("capability", capability);
        this.code = code;
        this.capability = capability;
        this.message = message;
        this.retryable = retryable;
        // The 300 limit is inclusive: a message of exactly 300 characters passes and one of 301
        // throws.
        if (!(!q_2.J0(message) && message.length() <= 300)) {
            throw new IllegalArgumentException("capability failure message must be 1..300 characters");
        }
        // Every character is scanned, so a line break at any position, even the last, rejects the
        // message.
        for (int i = 0; i < message.length(); i++) {
            if (DoubleBits.isLineBreak(message.charAt(i))) {
                throw new IllegalArgumentException("capability failure message must be a prompt-free single line");
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapabilityFailure)) {
            return false;
        }
        CapabilityFailure capabilityFailure = (CapabilityFailure) obj;
        if (this.code != capabilityFailure.code) {
            return false;
        }
        if (this.capability != capabilityFailure.capability) {
            return false;
        }
        if (!l_2.e(this.message, capabilityFailure.message)) {
            return false;
        }
        if (this.retryable != capabilityFailure.retryable) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes code, capability, message and retryable, the same fields that equals compares.
        return Boolean.hashCode(this.retryable) + e0_2.d((this.capability.hashCode() + (this.code.hashCode() * 31)) * 31, 31, this.message);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DshCapabilityFailure(code=");
        sb.append(this.code);
        sb.append(", capability=");
        sb.append(this.capability);
        sb.append(", message=");
        return x_2.j(this.message, ", retryable=", ")", sb, this.retryable);
    }
}
