/*
 * Pairs a DshNodeExecutable with the node version string chosen to go with it. Both fields are
 * final and set only by the constructor. equals, hashCode and toString are built from exactly
 * these two fields, so a Choice behaves as a plain value key.
 */
package app.process2;

import ee.l_2;

public final class Choice {
    public final DshNodeExecutable executable;
    public final String nodeVersion;

    public Choice(DshNodeExecutable dshNodeExecutable, String nodeVersion) {
        this.executable = dshNodeExecutable;
        this.nodeVersion = nodeVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Choice)) {
            return false;
        }
        Choice choice = (Choice) obj;
        // The executable is checked first, so the version comparison runs only when the
        // executables already match.
        if (!l_2.e(this.executable, choice.executable)) {
            return false;
        }
        if (l_2.e(this.nodeVersion, choice.nodeVersion)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Weighted sum executable.hashCode() * 31 + nodeVersion.hashCode(). It throws if either
        // field is null, so callers must supply both.
        return this.nodeVersion.hashCode() + (this.executable.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Choice(executable=" + this.executable + ", nodeVersion=" + this.nodeVersion + ")";
    }
}
