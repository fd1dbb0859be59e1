/*
 * Immutable record of one resolved QNN runtime layout: the host and DSP directories, the system,
 * HTP, HTP skel, HTP stub and CDSP RPC library files found, and an HTP architecture version
 * number. equals, hashCode and toString all cover these eight values in the same order, with the
 * two directories first.
 */
package app.npu.qnn;

import java.io.File;

import format.BooleanLabelAppender;

import ee.Intrinsics;

public final class QnnRuntimeProfile {
    public final File cdspRpcLibrary;
    public final File dspDirectory;
    public final File hostDirectory;
    /**
     * A plain int with no separate unknown state; equals compares it directly and hashCode adds it
     * last.
     */
    public final int htpArchVersion;
    public final File htpLibrary;
    public final File htpSkelLibrary;
    public final File htpStubLibrary;
    public final File systemLibrary;

    /**
     * Library files are stored as given; only the two directories are passed to Intrinsics.i, and
     * hashCode dereferences hostDirectory directly.
     */
    public QnnRuntimeProfile(File hostDirectory, File dspDirectory, File systemLibrary, File htpLibrary, File htpSkelLibrary, File htpStubLibrary, File cdspRpcLibrary, int htpArchVersion) {
        Intrinsics.i("hostDirectory", hostDirectory);
        Intrinsics.i("dspDirectory", dspDirectory);
        this.hostDirectory = hostDirectory;
        this.dspDirectory = dspDirectory;
        this.systemLibrary = systemLibrary;
        this.htpLibrary = htpLibrary;
        this.htpSkelLibrary = htpSkelLibrary;
        this.htpStubLibrary = htpStubLibrary;
        this.cdspRpcLibrary = cdspRpcLibrary;
        this.htpArchVersion = htpArchVersion;
    }

    /**
     * Compares the two directories, the five library files and the arch version, returning false
     * at the first mismatch.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QnnRuntimeProfile)) {
            return false;
        }
        QnnRuntimeProfile qnnRuntimeProfile = (QnnRuntimeProfile) obj;
        if (!Intrinsics.e(this.hostDirectory, qnnRuntimeProfile.hostDirectory)) {
            return false;
        }
        if (!Intrinsics.e(this.dspDirectory, qnnRuntimeProfile.dspDirectory)) {
            return false;
        }
        if (!Intrinsics.e(this.systemLibrary, qnnRuntimeProfile.systemLibrary)) {
            return false;
        }
        if (!Intrinsics.e(this.htpLibrary, qnnRuntimeProfile.htpLibrary)) {
            return false;
        }
        if (!Intrinsics.e(this.htpSkelLibrary, qnnRuntimeProfile.htpSkelLibrary)) {
            return false;
        }
        if (!Intrinsics.e(this.htpStubLibrary, qnnRuntimeProfile.htpStubLibrary)) {
            return false;
        }
        if (!Intrinsics.e(this.cdspRpcLibrary, qnnRuntimeProfile.cdspRpcLibrary)) {
            return false;
        }
        return this.htpArchVersion == qnnRuntimeProfile.htpArchVersion;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts the fold from hostDirectory, which must be non-null here; each later value is
        // combined with multiplier 31.
        int hostHash = this.hostDirectory.hashCode() * 31;
        // dspDirectory, systemLibrary, htpLibrary and htpSkelLibrary go through
        // BooleanLabelAppender.hashCodeObject in that order.
        int dspHash = BooleanLabelAppender.hashCodeObject(this.dspDirectory, hostHash, 31);
        int systemHash = BooleanLabelAppender.hashCodeObject(this.systemLibrary, dspHash, 31);
        int htpHash = BooleanLabelAppender.hashCodeObject(this.htpLibrary, systemHash, 31);
        int skelHash = BooleanLabelAppender.hashCodeObject(this.htpSkelLibrary, htpHash, 31);
        File stub = this.htpStubLibrary;
        // The stub and CDSP RPC files are checked for null by hand and count as 0 when absent.
        int stubHash = (skelHash + (stub == null ? 0 : stub.hashCode())) * 31;
        File cdspRpc = this.cdspRpcLibrary;
        // The arch version is added last without a multiply, so two profiles differing only in
        // htpArchVersion, say 10 and 11, differ by exactly 1 in hash.
        return Integer.hashCode(this.htpArchVersion) + ((stubHash + (cdspRpc != null ? cdspRpc.hashCode() : 0)) * 31);
    }

    /**
     * Prints all eight values in constructor order, showing null files as "null".
     */
    @Override // java.lang.Object
    public final String toString() {
        File hostDirectory = this.hostDirectory;
        File dspDirectory = this.dspDirectory;
        File systemLibrary = this.systemLibrary;
        File htpLibrary = this.htpLibrary;
        File htpSkelLibrary = this.htpSkelLibrary;
        File htpStubLibrary = this.htpStubLibrary;
        File cdspRpcLibrary = this.cdspRpcLibrary;
        int htpArchVersion = this.htpArchVersion;
        StringBuilder sb = new StringBuilder("QnnRuntimeProfile(hostDirectory=");
        sb.append(hostDirectory);
        sb.append(", dspDirectory=");
        sb.append(dspDirectory);
        sb.append(", systemLibrary=");
        sb.append(systemLibrary);
        sb.append(", htpLibrary=");
        sb.append(htpLibrary);
        sb.append(", htpSkelLibrary=");
        sb.append(htpSkelLibrary);
        sb.append(", htpStubLibrary=");
        sb.append(htpStubLibrary);
        sb.append(", cdspRpcLibrary=");
        sb.append(cdspRpcLibrary);
        sb.append(", htpArchVersion=");
        sb.append(htpArchVersion);
        sb.append(")");
        return sb.toString();
    }
}
