/*
 * Value pairing a host library directory with the system and HTP library files chosen from it;
 * equals, hashCode and toString cover all three.
 */
package app.npu.qnn;

import java.io.File;

import format.BooleanLabelAppender;

import ee.Intrinsics;

public final class HostCandidate {
    public final File directory;
    public final File htp;
    public final File system;

    /**
     * Parameters come as directory, system, htp, unlike the field declaration order; equals and
     * hashCode follow the parameter order.
     */
    public HostCandidate(File directory, File system, File htp) {
        Intrinsics.i("directory", directory);
        this.directory = directory;
        this.system = system;
        this.htp = htp;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HostCandidate)) {
            return false;
        }
        HostCandidate hostCandidate = (HostCandidate) obj;
        if (!Intrinsics.e(this.directory, hostCandidate.directory)) {
            return false;
        }
        if (!Intrinsics.e(this.system, hostCandidate.system)) {
            return false;
        }
        return Intrinsics.e(this.htp, hostCandidate.htp);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // directory and htp are dereferenced directly, so both must be non-null before hashing;
        // system goes through BooleanLabelAppender.hashCodeObject.
        return this.htp.hashCode() + BooleanLabelAppender.hashCodeObject(this.system, this.directory.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "HostCandidate(directory=" + this.directory + ", system=" + this.system + ", htp=" + this.htp + ")";
    }
}
