/*
 * Value record for one package resource: path, media type, size in bytes and a SHA-256 string.
 * equals, hashCode and toString all use these four fields. The constructor makes no format or
 * range checks of its own on any of them.
 */
package agent.toolpackage;

import app.chat3.ComposeUtilsKt;
import ee.l_2;
import util.HashUtils;

public final class ToolPackagePreviewResource {
    public final String mediaType;
    public final String path;
    public final String sha256;
    public final long sizeBytes;

    /**
     * Parameter order (size first, then path, mediaType, sha256) differs from the field and
     * toString order, so positional calls must follow this signature.
     */
    public ToolPackagePreviewResource(long sizeBytes, String path, String mediaType, String sha256) {
        l_2.i("path", path);
        l_2.i("sha256", sha256);
        this.path = path;
        this.mediaType = mediaType;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolPackagePreviewResource)) {
            return false;
        }
        ToolPackagePreviewResource toolPackagePreviewResource = (ToolPackagePreviewResource) obj;
        if (!l_2.e(this.path, toolPackagePreviewResource.path) || !l_2.e(this.mediaType, toolPackagePreviewResource.mediaType) || this.sizeBytes != toolPackagePreviewResource.sizeBytes || !l_2.e(this.sha256, toolPackagePreviewResource.sha256)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds path, mediaType and sizeBytes in that order, then adds sha256's hash, covering the
        // same four fields as equals.
        return this.sha256.hashCode() + HashUtils.combineLong(this.sizeBytes, HashUtils.combineString(this.path.hashCode() * 31, 31, this.mediaType), 31);
    }

    public final String toString() {
        // The output is labelled AgentToolPackagePreviewResource(, not with the class name.
        StringBuilder builder = HashUtils.startBuilder("AgentToolPackagePreviewResource(path=", this.path, ", mediaType=", this.mediaType, ", sizeBytes=");
        ComposeUtilsKt.appendLongAndString(this.sizeBytes, ", sha256=", this.sha256, builder);
        builder.append(")");
        return builder.toString();
    }
}
