/*
 * Holds a detail text. The three flags that toString shows are constants, so instances differ only
 * in detail, and equals compares detail alone.
 */
package app.recovery;

import app.runtime3.StringFormatter;
import app.support.HashUtils;

/**
 * Quiescence evidence with a detail text: the host generation stopped and all
 * mutators drained, while the online barrier is not covered.
 */
public final class QuiescenceEvidence {
    public final String detail;

    public QuiescenceEvidence(String detail) {
        // detail must be non-null, because equals and hashCode call its methods.
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QuiescenceEvidence) {
                QuiescenceEvidence quiescenceEvidence = (QuiescenceEvidence) other;
                if (this.detail.equals(quiescenceEvidence.detail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag terms are fixed, so every instance starts from the same value and only detail
        // changes the hash; this keeps hashCode consistent with equals.
        int flags = HashUtils.hashBoolean(HashUtils.hashBoolean(Boolean.hashCode(true) * 31, 31, false), 31, true);
        return this.detail.hashCode() + flags;
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("DshQuiescenceEvidence(hostGenerationStopped=true, onlineBarrierCovered=false, allMutatorsDrained=true, detail=",
                this.detail, ")");
    }
}
