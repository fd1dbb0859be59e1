package a11y.gesture;

import java.util.Objects;

/** The accessibility tree of one window, as the harness reports it. */
public final class TreeSnapshot {
    public final long captureId;
    public final String windowPackage;
    public final int windowId;
    public final java.util.List nodes;
    public final boolean truncated;
    public final boolean overBudget;
    public final int passwordCount;

    public TreeSnapshot(long captureId, String windowPackage, int windowId, java.util.List nodes, boolean truncated, boolean overBudget, int passwordCount) {
        this.captureId = captureId;
        this.windowPackage = windowPackage;
        this.windowId = windowId;
        this.nodes = nodes;
        this.truncated = truncated;
        this.overBudget = overBudget;
        this.passwordCount = passwordCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TreeSnapshot)) return false;
        TreeSnapshot other = (TreeSnapshot) obj;
        return this.captureId == other.captureId
                && Objects.equals(this.windowPackage, other.windowPackage)
                && this.windowId == other.windowId
                && Objects.equals(this.nodes, other.nodes)
                && this.truncated == other.truncated
                && this.overBudget == other.overBudget
                && this.passwordCount == other.passwordCount;
    }

    @Override
    public final int hashCode() {
        return ((((((Long.hashCode(this.captureId)) * 31 + Objects.hashCode(this.windowPackage)) * 31 + Integer.hashCode(this.windowId)) * 31 + Objects.hashCode(this.nodes)) * 31 + Boolean.hashCode(this.truncated)) * 31 + Boolean.hashCode(this.overBudget)) * 31 + Integer.hashCode(this.passwordCount);
    }

    @Override
    public final String toString() {
        return "TreeSnapshot(captureId=" + this.captureId + ", windowPackage=" + this.windowPackage + ", windowId=" + this.windowId + ", nodes=" + this.nodes + ", truncated=" + this.truncated + ", overBudget=" + this.overBudget + ", passwordCount=" + this.passwordCount + ")";
    }
}
