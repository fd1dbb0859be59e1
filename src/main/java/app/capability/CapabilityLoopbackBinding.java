/*
 * Immutable value describing a loopback endpoint as a port, a generation number and a
 * CapabilityToken. The constructor enforces a port of 1..65535 and a generation of at least 1.
 * Equality requires all three to match, and the text form leaves the token out.
 */
package app.capability;

import access.capability.CapabilityToken;
import ee.Intrinsics;
import l.HashUtils;

// Class: DshCapabilityLoopbackBinding
public final class CapabilityLoopbackBinding {
    public final int port;
    public final long generation;
    public final CapabilityToken token;

    public CapabilityLoopbackBinding(int i, long j, CapabilityToken capabilityToken) {
        Intrinsics.i("token", capabilityToken);
        this.port = i;
        this.generation = j;
        this.token = capabilityToken;
        // Port 0 and port 65536 both throw, while 1 and 65535 are accepted.
        if (1 > i || i >= 65536) {
            throw new IllegalArgumentException("capability loopback port is out of range");
        }
        if (j < 1) {
            throw new IllegalArgumentException("capability binding generation must be positive");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapabilityLoopbackBinding)) {
            return false;
        }
        CapabilityLoopbackBinding capabilityLoopbackBinding = (CapabilityLoopbackBinding) obj;
        if (this.port != capabilityLoopbackBinding.port) {
            return false;
        }
        return this.generation == capabilityLoopbackBinding.generation && Intrinsics.e(this.token, capabilityLoopbackBinding.token);
    }

    public final int hashCode() {
        int hashCombineLong = HashUtils.hashCombineLong(this.generation, Integer.hashCode(this.port) * 31, 31);
        // The hash uses the token's inner token field rather than the token object, while equals
        // compares the token objects through Intrinsics.e.
        return this.token.token.hashCode() + hashCombineLong;
    }

    public final String toString() {
        // Only the literal word redacted stands in for the token, so the printed text never
        // includes its value.
        return "DshCapabilityLoopbackBinding(port=" + this.port + ", generation=" + this.generation + ", token=redacted)";
    }
}
