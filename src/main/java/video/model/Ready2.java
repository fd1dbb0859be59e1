/*
 * Wraps VideoRemoteCapabilities as a VideoRunOutcome subtype whose equality depends only on those
 * capabilities.
 */
package video.model;

import ee.l_2;

public final class Ready2 extends VideoRunOutcome {
    public final VideoRemoteCapabilities capabilities;

    public Ready2(VideoRemoteCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ready2)) {
            return false;
        }
        Ready2 that = (Ready2) other;
        if (!l_2.e(this.capabilities, that.capabilities)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hands the hash wholly to capabilities, so it agrees with equals, which compares nothing
        // else.
        return this.capabilities.hashCode();
    }

    @Override
    public final String toString() {
        // The text form starts with Ready rather than the class name.
        return "Ready(capabilities=" + this.capabilities + ")";
    }
}
