/*
 * Wraps one ToolPackageVersion as a minimum-version requirement: equality is decided from the
 * wrapped version alone, hashCode is that version's own hash, and toString renders it as
 * AtLeast(version=...).
 */
package agent.toolpackage;

import ee.l_2;

public final class MinimumVersion {
    public final ToolPackageVersion version;

    public MinimumVersion(ToolPackageVersion version) {
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinimumVersion)) {
            return false;
        }
        return l_2.e(this.version, ((MinimumVersion) obj).version);
    }

    public final int hashCode() {
        return this.version.hashCode();
    }

    public final String toString() {
        return "AtLeast(version=" + this.version + ")";
    }
}
