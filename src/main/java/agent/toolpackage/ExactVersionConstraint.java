package agent.toolpackage;

import ee.l_2;

/** A dependency version spec that accepts only this version. */
public final class ExactVersionConstraint {
    public final ToolPackageVersion version;

    public ExactVersionConstraint(ToolPackageVersion version) {
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExactVersionConstraint)) {
            return false;
        }
        return l_2.e(this.version, ((ExactVersionConstraint) obj).version);
    }

    public final int hashCode() {
        return this.version.hashCode();
    }

    public final String toString() {
        return "Exactly(version=" + this.version + ")";
    }
}
