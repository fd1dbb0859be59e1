package agent.toolpackage;

import ee.l_2;

/** A dependency version spec that accepts no version above it. */
public final class MaximumVersionConstraint {
    public final ToolPackageVersion version;

    public MaximumVersionConstraint(ToolPackageVersion version) {
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaximumVersionConstraint)) {
            return false;
        }
        return l_2.e(this.version, ((MaximumVersionConstraint) obj).version);
    }

    public final int hashCode() {
        return this.version.hashCode();
    }

    public final String toString() {
        return "AtMost(version=" + this.version + ")";
    }
}
