package app.models;

import java.util.Collections;
import java.util.List;

/**
 * One installed local model as the model list keeps it: id, display name, path, backend, where it
 * came from, the model file's name, size and SHA-256, format and family, the vision projector's
 * path, size and SHA-256, whether it is verified, when it was added and last used, the ids it was
 * merged from (aliasIds), its physical copies, its bundle status and a diagnostic text. Callers
 * read several fields under more than one name; each alias holds the same value as its field.
 * Mask bits of the constructor and copy are numbered by field, in the order listed here.
 */
public final class ModelConfig {
    public final String id;
    public final String displayName;
    public final String path;
    public final BackendType backend;
    public final Transcript source;
    public final String sourceUri;
    public final String revision;
    public final String fileName;
    public final long sizeBytes;
    public final String sha256;
    public final String format;
    public final String family;
    public final List tags;
    public final long addedAt;
    public final String projectorPath;
    public final long projectorSizeBytes;
    public final String projectorSha256;
    public final boolean verified;
    public final long verifiedAt;
    public final Long lastUsedAt;
    public final List aliasIds;
    public final List physicalCopies;
    public final BundleVariants status;
    public final String diagnostic;

    /** Other name of id. */
    public final String modelId;
    /** Other names of displayName. */
    public final String name;
    public final String modelName;
    /** Other name of sourceUri: where the model came from (a physical copy's repoId). */
    public final String origin;
    /** Other name of backend, as ApiModelsTask reads it (its kind is the runtime's wire id). */
    public final BackendType runtime;
    /** Other name of sourceUri, as RepoIdProperty reads it. */
    public final String repoId;
    /** Other name of revision. */
    public final String originRevision;
    /** Other name of sizeBytes. */
    public final long size;
    /** Other names of format. */
    public final String quant;
    public final String quantization;
    /** Other name of family. */
    public final String architecture;
    /** Other names of projectorPath. */
    public final String visionProjector;
    public final String mmprojName;

    public ModelConfig(String id, String displayName, String path, BackendType backend, Transcript source, String sourceUri, String revision, String fileName, long sizeBytes, String sha256, String format, String family, List tags, long addedAt, String projectorPath, long projectorSizeBytes, String projectorSha256, boolean verified, long verifiedAt, Long lastUsedAt, List aliasIds, List physicalCopies, Object status, String diagnostic) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayName, "displayName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backend, "backend");
        this.id = id;
        this.displayName = displayName;
        this.path = path;
        this.backend = backend;
        this.source = source;
        this.sourceUri = sourceUri;
        this.revision = revision;
        this.fileName = fileName;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        this.format = format;
        this.family = family;
        this.tags = tags == null ? Collections.emptyList() : tags;
        this.addedAt = addedAt;
        this.projectorPath = projectorPath;
        this.projectorSizeBytes = projectorSizeBytes;
        this.projectorSha256 = projectorSha256;
        this.verified = verified;
        this.verifiedAt = verifiedAt;
        this.lastUsedAt = lastUsedAt;
        this.aliasIds = aliasIds == null ? Collections.emptyList() : aliasIds;
        this.physicalCopies = physicalCopies == null ? Collections.emptyList() : physicalCopies;
        this.status = (BundleVariants) status;
        this.diagnostic = diagnostic;
        this.modelId = id;
        this.name = displayName;
        this.modelName = displayName;
        this.origin = sourceUri;
        this.repoId = sourceUri;
        this.runtime = backend;
        this.originRevision = revision;
        this.size = sizeBytes;
        this.quant = format;
        this.quantization = format;
        this.architecture = family;
        this.visionProjector = projectorPath;
        this.mmprojName = projectorPath == null ? null : new java.io.File(projectorPath).getName();
    }

    /**
     * The defaults constructor as callers name it: fields 0 to 13 come from the arguments (a null
     * tags list is empty), every later field takes its default (no projector, unverified, never
     * used, no aliases or copies, no status or diagnostic).
     */
    public ModelConfig(String id, String displayName, String path, BackendType backend, Transcript source, String sourceUri, String revision, String fileName, long sizeBytes, String sha256, String format, String family, List tags, long addedAt, int mask) {
        this(id, displayName, path, backend, source, sourceUri, revision, fileName, sizeBytes, sha256, format, family, tags, addedAt, null, 0L, null, false, 0L, null, null, null, null, null);
    }

    /**
     * Copy as callers name it. The arguments stand for every field but revision, format and
     * addedAt, which are always kept; each set bit of mask (bit i for field i) keeps the field's
     * own value instead of the argument.
     */
    public static ModelConfig copy(ModelConfig c, String id, String displayName, String path, BackendType backend, Transcript source, String sourceUri, String fileName, long sizeBytes, String sha256, String family, List tags, String projectorPath, long projectorSizeBytes, String projectorSha256, boolean verified, long verifiedAt, Long lastUsedAt, List aliasIds, List physicalCopies, Object status, String diagnostic, int mask) {
        return new ModelConfig(
                (mask & (1 << 0)) != 0 ? c.id : id,
                (mask & (1 << 1)) != 0 ? c.displayName : displayName,
                (mask & (1 << 2)) != 0 ? c.path : path,
                (mask & (1 << 3)) != 0 ? c.backend : backend,
                (mask & (1 << 4)) != 0 ? c.source : source,
                (mask & (1 << 5)) != 0 ? c.sourceUri : sourceUri,
                c.revision,
                (mask & (1 << 7)) != 0 ? c.fileName : fileName,
                (mask & (1 << 8)) != 0 ? c.sizeBytes : sizeBytes,
                (mask & (1 << 9)) != 0 ? c.sha256 : sha256,
                c.format,
                (mask & (1 << 11)) != 0 ? c.family : family,
                (mask & (1 << 12)) != 0 ? c.tags : tags,
                c.addedAt,
                (mask & (1 << 14)) != 0 ? c.projectorPath : projectorPath,
                (mask & (1 << 15)) != 0 ? c.projectorSizeBytes : projectorSizeBytes,
                (mask & (1 << 16)) != 0 ? c.projectorSha256 : projectorSha256,
                (mask & (1 << 17)) != 0 ? c.verified : verified,
                (mask & (1 << 18)) != 0 ? c.verifiedAt : verifiedAt,
                (mask & (1 << 19)) != 0 ? c.lastUsedAt : lastUsedAt,
                (mask & (1 << 20)) != 0 ? c.aliasIds : aliasIds,
                (mask & (1 << 21)) != 0 ? c.physicalCopies : physicalCopies,
                (mask & (1 << 22)) != 0 ? c.status : status,
                (mask & (1 << 23)) != 0 ? c.diagnostic : diagnostic);
    }

    /** True when the model has a vision projector file next to it. */
    public final boolean supportsVision() {
        return this.projectorPath != null && !this.projectorPath.trim().isEmpty();
    }

    /** What makes two records the same model: the full SHA-256 when known, else the path. */
    public final String identityKey() {
        return (this.sha256 == null || this.sha256.trim().isEmpty()) ? "path:" + this.path : "sha256:" + this.sha256;
    }

    /** The record as the model list file keeps it; ApprovalContext.entryFromJson reads it back. */
    public final org.json.JSONObject toJson() {
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            json.put("id", this.id).put("displayName", this.displayName).put("path", this.path).put("backend", this.backend.name());
            json.putOpt("source", this.source == null ? null : this.source.name()).putOpt("sourceUri", this.sourceUri).putOpt("revision", this.revision);
            json.putOpt("fileName", this.fileName).put("sizeBytes", this.sizeBytes).putOpt("sha256", this.sha256);
            json.putOpt("format", this.format).putOpt("family", this.family).put("tags", new org.json.JSONArray(this.tags)).put("addedAt", this.addedAt);
            json.putOpt("projectorPath", this.projectorPath).put("projectorSizeBytes", this.projectorSizeBytes).putOpt("projectorSha256", this.projectorSha256);
            json.put("verified", this.verified).put("verifiedAt", this.verifiedAt).putOpt("lastUsedAt", this.lastUsedAt);
            json.put("aliasIds", new org.json.JSONArray(this.aliasIds));
            org.json.JSONArray copies = new org.json.JSONArray();
            for (Object item : this.physicalCopies) {
                ModelPhysicalCopy copy = (ModelPhysicalCopy) item;
                copies.put(new org.json.JSONObject().put("path", copy.path).put("sizeBytes", copy.sizeBytes).put("sha256", copy.sha256)
                        .putOpt("visionProjectorPath", copy.visionProjectorPath).put("visionProjectorSizeBytes", copy.visionProjectorSizeBytes)
                        .putOpt("visionProjectorSha256", copy.visionProjectorSha256).putOpt("repoId", copy.repoId).putOpt("revision", copy.revision));
            }
            json.put("physicalCopies", copies);
            json.putOpt("status", this.status == null ? null : this.status.name()).putOpt("diagnostic", this.diagnostic);
            return json;
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelConfig)) {
            return false;
        }
        ModelConfig o = (ModelConfig) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, o.id)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, o.displayName)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.path, o.path)
                && this.backend == o.backend
                && this.source == o.source
                && kotlin.jvm.internal.Intrinsics.areEqual(this.sourceUri, o.sourceUri)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.revision, o.revision)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.fileName, o.fileName)
                && this.sizeBytes == o.sizeBytes
                && kotlin.jvm.internal.Intrinsics.areEqual(this.sha256, o.sha256)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.format, o.format)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.family, o.family)
                && this.tags.equals(o.tags)
                && this.addedAt == o.addedAt
                && kotlin.jvm.internal.Intrinsics.areEqual(this.projectorPath, o.projectorPath)
                && this.projectorSizeBytes == o.projectorSizeBytes
                && kotlin.jvm.internal.Intrinsics.areEqual(this.projectorSha256, o.projectorSha256)
                && this.verified == o.verified
                && this.verifiedAt == o.verifiedAt
                && kotlin.jvm.internal.Intrinsics.areEqual(this.lastUsedAt, o.lastUsedAt)
                && this.aliasIds.equals(o.aliasIds)
                && this.physicalCopies.equals(o.physicalCopies)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.status, o.status)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.diagnostic, o.diagnostic);
    }

    public final int hashCode() {
        int h = this.id.hashCode();
        h = h * 31 + this.displayName.hashCode();
        h = h * 31 + this.path.hashCode();
        h = h * 31 + this.backend.hashCode();
        h = h * 31 + (this.source == null ? 0 : this.source.hashCode());
        h = h * 31 + (this.sourceUri == null ? 0 : this.sourceUri.hashCode());
        h = h * 31 + (this.revision == null ? 0 : this.revision.hashCode());
        h = h * 31 + (this.fileName == null ? 0 : this.fileName.hashCode());
        h = h * 31 + Long.hashCode(this.sizeBytes);
        h = h * 31 + (this.sha256 == null ? 0 : this.sha256.hashCode());
        h = h * 31 + (this.format == null ? 0 : this.format.hashCode());
        h = h * 31 + (this.family == null ? 0 : this.family.hashCode());
        h = h * 31 + this.tags.hashCode();
        h = h * 31 + Long.hashCode(this.addedAt);
        h = h * 31 + (this.projectorPath == null ? 0 : this.projectorPath.hashCode());
        h = h * 31 + Long.hashCode(this.projectorSizeBytes);
        h = h * 31 + (this.projectorSha256 == null ? 0 : this.projectorSha256.hashCode());
        h = h * 31 + Boolean.hashCode(this.verified);
        h = h * 31 + Long.hashCode(this.verifiedAt);
        h = h * 31 + (this.lastUsedAt == null ? 0 : this.lastUsedAt.hashCode());
        h = h * 31 + this.aliasIds.hashCode();
        h = h * 31 + this.physicalCopies.hashCode();
        h = h * 31 + (this.status == null ? 0 : this.status.hashCode());
        return h * 31 + (this.diagnostic == null ? 0 : this.diagnostic.hashCode());
    }

    public final String toString() {
        return "ModelConfig(id=" + this.id + ", displayName=" + this.displayName + ", path=" + this.path + ", backend=" + this.backend
                + ", source=" + this.source + ", sourceUri=" + this.sourceUri + ", revision=" + this.revision + ", fileName=" + this.fileName
                + ", sizeBytes=" + this.sizeBytes + ", sha256=" + this.sha256 + ", format=" + this.format + ", family=" + this.family
                + ", tags=" + this.tags + ", addedAt=" + this.addedAt + ", projectorPath=" + this.projectorPath
                + ", projectorSizeBytes=" + this.projectorSizeBytes + ", projectorSha256=" + this.projectorSha256 + ", verified=" + this.verified
                + ", verifiedAt=" + this.verifiedAt + ", lastUsedAt=" + this.lastUsedAt + ", aliasIds=" + this.aliasIds
                + ", physicalCopies=" + this.physicalCopies + ", status=" + this.status + ", diagnostic=" + this.diagnostic + ")";
    }
}
