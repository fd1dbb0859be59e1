package a11y.gesture;

import java.util.Objects;

/** Where a listed node came from: its index among the drafts of one capture. */
public final class NodeRef {
    public final int index;
    public final long captureId;

    public NodeRef(int index, long captureId) {
        this.index = index;
        this.captureId = captureId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NodeRef)) return false;
        NodeRef other = (NodeRef) obj;
        return this.index == other.index
                && this.captureId == other.captureId;
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(this.index)) * 31 + Long.hashCode(this.captureId);
    }

    @Override
    public final String toString() {
        return "NodeRef(index=" + this.index + ", captureId=" + this.captureId + ")";
    }
}
