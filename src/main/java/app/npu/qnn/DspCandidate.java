/*
 * Value pairing a DSP library directory with the skel and stub files chosen from it; equals,
 * hashCode and toString cover all three.
 */
package app.npu.qnn;

import java.io.File;

import format.BooleanLabelAppender;

import ee.Intrinsics;

public final class DspCandidate {
    public final File directory;
    public final File skel;
    /**
     * May be null; hashCode counts a null stub as 0.
     */
    public final File stub;

    /**
     * Argument order is directory, skel, stub, the same order equals and hashCode use.
     */
    public DspCandidate(File directory, File skel, File stub) {
        Intrinsics.i("directory", directory);
        this.directory = directory;
        this.skel = skel;
        this.stub = stub;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DspCandidate)) {
            return false;
        }
        DspCandidate dspCandidate = (DspCandidate) obj;
        if (!Intrinsics.e(this.directory, dspCandidate.directory)) {
            return false;
        }
        if (!Intrinsics.e(this.skel, dspCandidate.skel)) {
            return false;
        }
        return Intrinsics.e(this.stub, dspCandidate.stub);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // directory is dereferenced directly, so it must be non-null; the skel goes through
        // BooleanLabelAppender.hashCodeObject and the stub, checked for null, is added last
        // without a multiply.
        int skelHash = BooleanLabelAppender.hashCodeObject(this.skel, this.directory.hashCode() * 31, 31);
        File stub = this.stub;
        return skelHash + (stub == null ? 0 : stub.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        File directory = this.directory;
        File skel = this.skel;
        File stub = this.stub;
        StringBuilder sb = new StringBuilder("DspCandidate(directory=");
        sb.append(directory);
        sb.append(", skel=");
        sb.append(skel);
        sb.append(", stub=");
        sb.append(stub);
        sb.append(")");
        return sb.toString();
    }
}
