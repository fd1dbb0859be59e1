/*
 * Stores only a reason, since the channel is always the model gateway, and rejects a blank reason.
 * InFlightSnapshot.observedCalls returns null as soon as it meets one of these entries.
 */
package app.gate;

import app.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

/** Evidence that the model gateway channel could not be observed. */
public final class UnobservedEvidence implements InFlightEvidence {
    public final String reason;

    public UnobservedEvidence(String reason) {
        Channel channel = Channel.MODEL_GATEWAY;
        this.reason = reason;
        // A blank reason throws, so every instance carries an explanation.
        if (StringUtils.isBlank(reason)) {
            throw new IllegalArgumentException("dsh: an unobservable channel needs a reason");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UnobservedEvidence)) {
                return false;
            }
            UnobservedEvidence unobservedEvidence = (UnobservedEvidence) other;
            Channel channel = Channel.MODEL_GATEWAY;
            // With the channel fixed, equality reduces to the reason text.
            if (!Intrinsics.areEqual(this.reason, unobservedEvidence.reason)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode() + (Channel.MODEL_GATEWAY.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Unobservable(channel=" + Channel.MODEL_GATEWAY + ", reason=" + this.reason + ")";
    }
}
