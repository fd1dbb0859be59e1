/*
 * Wraps one ToolPackageVersion. Equality and the hash code depend only on that version, and
 * toString shows it.
 */
package agent.toolpackage;

public final class Exact {

    public final ToolPackageVersion version;

    public Exact(ToolPackageVersion toolPackageVersion) {
        this.version = toolPackageVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Exact)) {
            return false;
        }
        return ee.l_2.e(this.version, ((Exact) obj).version);
    }

    @Override
    public int hashCode() {
        // The hash is the version's own hash, so Exact(v) and AtMost(v) hash alike but are
        // unequal, because equals checks the class.
        return this.version.hashCode();
    }

    @Override
    public String toString() {
        return "Exact(version=" + this.version + ")";
    }
}
