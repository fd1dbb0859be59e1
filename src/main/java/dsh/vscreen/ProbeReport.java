/*
 * Bundles transport evidence for the two privileged transports together with capture evidence. All
 * three arguments must be non-null, and each transport slot must hold evidence naming its own
 * transport. Swapping the root and shizuku arguments therefore throws.
 */
package dsh.vscreen;

import checks.ArgumentChecks;

/**
 * What the two transports evidenced about themselves.
 *
 * @property root root-shell evidence; must describe {@link PrivilegedTransport#ROOT}
 * @property shizuku Shizuku-shell evidence; must describe {@link PrivilegedTransport#SHIZUKU}
 * @property capture the capture evidence
 */
public final class ProbeReport {
    public final TransportEvidence root;
    public final TransportEvidence shizuku;
    public final CaptureEvidence capture;

    public ProbeReport(TransportEvidence root, TransportEvidence shizuku, CaptureEvidence capture) {
        ArgumentChecks.notNull("root", root);
        ArgumentChecks.notNull("shizuku", shizuku);
        ArgumentChecks.notNull("capture", capture);
        this.root = root;
        this.shizuku = shizuku;
        this.capture = capture;
        // The root check runs first, so when both slots are wrong only the ROOT message is
        // reported.
        if (root.transport != PrivilegedTransport.ROOT) {
            throw new IllegalArgumentException("root evidence must describe ROOT");
        }
        if (shizuku.transport != PrivilegedTransport.SHIZUKU) {
            throw new IllegalArgumentException("shizuku evidence must describe SHIZUKU");
        }
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProbeReport)) return false;
        ProbeReport that = (ProbeReport) o;
        if (!ArgumentChecks.equal(this.root, that.root)) return false;
        if (!ArgumentChecks.equal(this.shizuku, that.shizuku)) return false;
        return ArgumentChecks.equal(this.capture, that.capture);
    }

    public int hashCode() {
        // Equivalent to (root * 31 + shizuku) * 31 + capture, the usual 31-fold in field order.
        return this.capture.hashCode()
            + ((this.shizuku.hashCode() + this.root.hashCode() * 31) * 31);
    }

    public String toString() {
        return "DshVscreenProbeReport(root=" + this.root + ", shizuku=" + this.shizuku + ", capture=" + this.capture + ")";
    }
}
