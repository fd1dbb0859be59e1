/*
 * Binds a node id and port kind to an artifact reference with an optional sha256, as an immutable
 * value that is compared and hashed on all four fields.
 */
package video.model;

import ee.l_2;

/** A concrete artifact bound to an input port. */
public final class VideoInputBinding {
    public final String nodeId;
    public final PortKind kind;
    /** Reference to the bound artifact. */
    public final String reference;
    /** sha256 of the referenced artifact; may be null. */
    public final String sha256;

    /**
     * nodeId, kind and reference go through l_2.i under their field names; sha256 does not, which
     * fits its nullable role.
     */
    public VideoInputBinding(String nodeId, PortKind kind, String reference, String sha256) {
        l_2.i("nodeId", nodeId);
        l_2.i("kind", kind);
        l_2.i("reference", reference);
        this.nodeId = nodeId;
        this.kind = kind;
        this.reference = reference;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoInputBinding)) {
            return false;
        }
        VideoInputBinding that = (VideoInputBinding) other;
        if (!l_2.e(this.nodeId, that.nodeId)) {
            return false;
        }
        // kind is compared with !=, so it matches only on the same reference.
        if (this.kind != that.kind) {
            return false;
        }
        if (!l_2.e(this.reference, that.reference)) {
            return false;
        }
        if (!l_2.e(this.sha256, that.sha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.nodeId.hashCode();
        result = (result * 31) + this.kind.hashCode();
        result = (result * 31) + this.reference.hashCode();
        // A null sha256 adds 0, so a binding without a digest hashes as if its digest hashed to 0.
        result = (result * 31) + (this.sha256 == null ? 0 : this.sha256.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // An absent sha256 prints as null.
        return "VideoInputBinding(nodeId=" + this.nodeId + ", kind=" + this.kind + ", reference=" + this.reference + ", sha256=" + this.sha256 + ")";
    }
}
