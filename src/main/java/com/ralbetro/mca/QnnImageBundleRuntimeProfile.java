/*
 * Pairs a runtime bundle directory with an HTP architecture version, as a value type compared by
 * both.
 */
package com.ralbetro.mca;

import java.io.File;

public final class QnnImageBundleRuntimeProfile {
    public final File directory;
    public final int htpArchVersion;
    /** htpArchVersion under the name QnnImageSupport compares profiles by (rank). */
    public final int rank;

    public QnnImageBundleRuntimeProfile(File file, int i) {
        ee.l_2.i("directory", file);
        this.directory = file;
        this.htpArchVersion = i;
        // rank and htpArchVersion are always set from the same argument, so they can never differ.
        this.rank = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QnnImageBundleRuntimeProfile)) {
            return false;
        }
        QnnImageBundleRuntimeProfile qnnImageBundleRuntimeProfile = (QnnImageBundleRuntimeProfile) obj;
        // rank is left out of equality and hashing; since it always equals htpArchVersion,
        // profiles with the same directory and version are equal.
        return ee.l_2.e(this.directory, qnnImageBundleRuntimeProfile.directory) && this.htpArchVersion == qnnImageBundleRuntimeProfile.htpArchVersion;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.htpArchVersion) + (this.directory.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "QnnImageBundleRuntimeProfile(directory=" + this.directory + ", htpArchVersion=" + this.htpArchVersion + ")";
    }
}
