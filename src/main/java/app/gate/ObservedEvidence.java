/*
 * Evidence that one channel was observed with a given number of in-flight calls. The constructor
 * rejects a negative count, and equality needs the same channel instance and the same count.
 */
package app.gate;

import app.tasks.Formatter;

public final class ObservedEvidence implements InFlightEvidence {
    public final Channel channel;
    public final int calls;

    public ObservedEvidence(Channel channel, int calls) {
        this.channel = channel;
        this.calls = calls;
        // 0 is accepted; -1 throws once the fields are set, so no negative instance is returned.
        if (calls < 0) {
            throw new IllegalArgumentException(Formatter.concat("dsh: observed calls must be non-negative, was ", calls).toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObservedEvidence)) {
            return false;
        }
        ObservedEvidence observedEvidence = (ObservedEvidence) other;
        // Channels are compared with ==, by reference.
        if (this.channel != observedEvidence.channel || this.calls != observedEvidence.calls) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.calls) + (this.channel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Observed(channel=" + this.channel + ", calls=" + this.calls + ")";
    }
}
