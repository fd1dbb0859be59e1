/*
 * Holds one stored copy of a model in final fields: its file path, byte size and SHA-256 string,
 * optional vision-projector path, size and hash, a Transcript source, and optional repository id
 * and revision. The constructor passes only path, sha256 and source to a check before storing
 * anything, so the projector fields, repoId and revision may be null. equals and hashCode both
 * cover all nine fields, so two copies match only when every field matches.
 */
package app.models;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import app.tasks.Formatter;
import app.util.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class ModelPhysicalCopy {
    public final String path;
    public final long sizeBytes;
    public final String sha256;
    public final String visionProjectorPath;
    public final long visionProjectorSizeBytes;
    public final String visionProjectorSha256;
    /**
     * Compared by reference in equals, and its hashCode is called with no null guard, so hashCode
     * needs it non-null.
     */
    public final Transcript source;
    public final String repoId;
    public final String revision;

    public ModelPhysicalCopy(String path, long sizeBytes, String sha256, String visionProjectorPath, long visionProjectorSizeBytes, String visionProjectorSha256, Transcript source, String repoId, String revision) {
        ee.l_2.i("path", path);
        ee.l_2.i("sha256", sha256);
        ee.l_2.i("source", source);
        this.path = path;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        this.visionProjectorPath = visionProjectorPath;
        this.visionProjectorSizeBytes = visionProjectorSizeBytes;
        this.visionProjectorSha256 = visionProjectorSha256;
        this.source = source;
        this.repoId = repoId;
        this.revision = revision;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelPhysicalCopy)) {
            return false;
        }
        ModelPhysicalCopy modelPhysicalCopy = (ModelPhysicalCopy) obj;
        if (!ee.l_2.e(this.path, modelPhysicalCopy.path)) {
            return false;
        }
        if (this.sizeBytes != modelPhysicalCopy.sizeBytes) {
            return false;
        }
        if (!ee.l_2.e(this.sha256, modelPhysicalCopy.sha256)) {
            return false;
        }
        if (!ee.l_2.e(this.visionProjectorPath, modelPhysicalCopy.visionProjectorPath)) {
            return false;
        }
        if (this.visionProjectorSizeBytes != modelPhysicalCopy.visionProjectorSizeBytes) {
            return false;
        }
        if (!ee.l_2.e(this.visionProjectorSha256, modelPhysicalCopy.visionProjectorSha256)) {
            return false;
        }
        // Uses != rather than the helper used for the other object fields, so sources match only
        // when they are the same instance.
        if (this.source != modelPhysicalCopy.source) {
            return false;
        }
        if (!ee.l_2.e(this.repoId, modelPhysicalCopy.repoId)) {
            return false;
        }
        return ee.l_2.e(this.revision, modelPhysicalCopy.revision);
    }

    @Override
    public final int hashCode() {
        // path.hashCode() has no null guard, unlike the projector fields, repoId and revision
        // below, which contribute 0 when null; a null path here throws NullPointerException.
        int hashCode = this.path.hashCode() * 31;
        int mixed = HashUtils.mixStringHash(HashUtils.mixLongHash(this.sizeBytes, hashCode, 31), 31, this.sha256);
        String projectorPath = this.visionProjectorPath;
        // Each step adds one field's hash to the running value and multiplies by 31, folding
        // fields in declaration order; a null projector path adds 0 before the multiply.
        int hashCode2 = (mixed + (projectorPath == null ? 0 : projectorPath.hashCode())) * 31;
        int mixed2 = HashUtils.mixLongHash(this.visionProjectorSizeBytes, hashCode2, 31);
        String projectorSha256 = this.visionProjectorSha256;
        int hashCode3 = (mixed2 + (projectorSha256 == null ? 0 : projectorSha256.hashCode())) * 31;
        int hashCode4 = (this.source.hashCode() + hashCode3) * 31;
        String str = this.repoId;
        int hashCode5 = (hashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.revision;
        // revision is added last with no trailing multiply by 31, so it carries the lowest weight
        // in the result.
        return hashCode5 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label literals passed through these helper calls follow field declaration order and
        // end with ")", giving "ModelPhysicalCopy(path=..., sizeBytes=..., ...)".
        StringBuilder sb = ComposeUtilsKt.beginWithStringAndLong(this.sizeBytes, "ModelPhysicalCopy(path=", this.path, ", sizeBytes=");
        StringBuilderUtils.appendAll(sb, ", sha256=", this.sha256, ", visionProjectorPath=", this.visionProjectorPath);
        Formatter.appendLabeledLong(this.visionProjectorSizeBytes, ", visionProjectorSizeBytes=", ", visionProjectorSha256=", sb);
        return StringFormatter.finishWithStrings(sb.append(this.visionProjectorSha256).append(", source=").append(this.source).append(", repoId="), this.repoId, ", revision=", this.revision, ")");
    }
}
