/*
 * Wraps the VideoRemoteCapabilities of a ready commit result, with equality and the hash based
 * only on that one value.
 */
package app.loader;

import runtime.Intrinsics;
import video.model.VideoRemoteCapabilities;

public final class ReadyOutcome extends CommitOutcome {

    public final VideoRemoteCapabilities capabilities;

    public ReadyOutcome(VideoRemoteCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyOutcome)) {
            return false;
        }
        ReadyOutcome o = (ReadyOutcome) other;
        if (!Intrinsics.areEqual(this.capabilities, o.capabilities)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is exactly the capabilities hash, so equal capabilities give equal hashes, as
        // equals requires.
        return this.capabilities.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(capabilities=" + this.capabilities + ")";
    }

}
