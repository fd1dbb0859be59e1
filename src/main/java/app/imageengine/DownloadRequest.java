package app.imageengine;

import app.catalog.FileRole;
import java.util.Objects;

/**
 * One remote model file to download: the repository (modelId) and revision it sits in, its path
 * there and file name, the size and sha256 the hub reports (either may be unknown), its licence,
 * the resolved download URL, the hub it comes from and, for a file of a bundle, its path inside
 * the bundle. quant and optionsJson carry the catalog's quantization and model options for a
 * chat model's main file. repository, sizeBytes, source and downloadUrl are the same values under
 * the names the download screens and image engine read. A file matched against a bundle
 * component also carries the role it was matched as: mnnRole (MNN bundle), multimodalRole (vision
 * bundle: MAIN_MODEL or PROJECTOR) or imageRole (image engine bundle); AgentUtils.fileRole reads
 * them, ModelResolverKt sets them through DownloadRequestCopy.kt's copy.
 */
public final class DownloadRequest {
    public final String modelId;
    public final String revision;
    public final String path;
    public final String fileName;
    public final Long sizeHint;
    public final String sha256;
    public final String license;
    public final String url;
    public final Hub hub;
    public final String relativePath;
    public final String quant;
    public final String optionsJson;

    public final String repository;
    public final Long sizeBytes;
    public final Hub source;
    public final String downloadUrl;
    public final FileRole mnnRole;
    public final FileRole multimodalRole;
    public final ImageComponentRole imageRole;
    /** url under the name app.ui.DispatchingLambda case 8 reads (a bundle file's URI is the archive's, "!/", its path). */
    public final String uri;

    public DownloadRequest(String modelId, String revision, String path, String fileName, Long sizeHint, String sha256, String license, String url, Hub hub, String relativePath, String quant, String optionsJson) {
        this(modelId, revision, path, fileName, sizeHint, sha256, license, url, hub, relativePath, quant, optionsJson, null, null, null);
    }

    public DownloadRequest(String modelId, String revision, String path, String fileName, Long sizeHint, String sha256, String license, String url, Hub hub, String relativePath, String quant, String optionsJson, FileRole mnnRole, FileRole multimodalRole, ImageComponentRole imageRole) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelId, "modelId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(revision, "revision");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hub, "hub");
        this.modelId = modelId;
        this.revision = revision;
        this.path = path;
        this.fileName = fileName;
        this.sizeHint = sizeHint;
        this.sha256 = sha256;
        this.license = license;
        this.url = url;
        this.hub = hub;
        this.relativePath = relativePath;
        this.quant = quant;
        this.optionsJson = optionsJson;
        this.repository = modelId;
        this.sizeBytes = sizeHint;
        this.source = hub;
        this.downloadUrl = url;
        this.mnnRole = mnnRole;
        this.multimodalRole = multimodalRole;
        this.imageRole = imageRole;
        this.uri = url;
    }

    public DownloadRequest(String modelId, String revision, String path, String fileName, Long sizeHint, String sha256, String license, String url, Hub hub, String relativePath) {
        this(modelId, revision, path, fileName, sizeHint, sha256, license, url, hub, relativePath, null, null);
    }

    /**
     * The copy app.ui.DispatchingLambda case 8 makes for each file found under an unpacked bundle:
     * the file's URI (url), name, size, role and path in the bundle. A null argument keeps the
     * source's value; the mask is the caller's default mask and adds nothing to that.
     * lastModified is not kept: a download file has no modification time.
     */
    public static DownloadRequest copy$default(DownloadRequest source, String uri, String fileName, Long sizeHint, Long lastModified, String sha256, String license, ImageComponentRole imageRole, Hub hub, String relativePath, int mask) {
        return new DownloadRequest(source.modelId, source.revision, source.path, fileName != null ? fileName : source.fileName,
                sizeHint != null ? sizeHint : source.sizeHint, sha256 != null ? sha256 : source.sha256, license != null ? license : source.license,
                uri != null ? uri : source.url, hub != null ? hub : source.hub, relativePath != null ? relativePath : source.relativePath,
                source.quant, source.optionsJson, source.mnnRole, source.multimodalRole, imageRole != null ? imageRole : source.imageRole);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadRequest)) {
            return false;
        }
        DownloadRequest other = (DownloadRequest) obj;
        return this.modelId.equals(other.modelId) && this.revision.equals(other.revision) && this.path.equals(other.path)
                && this.fileName.equals(other.fileName) && Objects.equals(this.sizeHint, other.sizeHint)
                && Objects.equals(this.sha256, other.sha256) && Objects.equals(this.license, other.license)
                && Objects.equals(this.url, other.url) && this.hub == other.hub
                && Objects.equals(this.relativePath, other.relativePath) && Objects.equals(this.quant, other.quant)
                && Objects.equals(this.optionsJson, other.optionsJson) && this.mnnRole == other.mnnRole
                && this.multimodalRole == other.multimodalRole && this.imageRole == other.imageRole;
    }

    public final int hashCode() {
        int result = this.modelId.hashCode();
        result = (result * 31) + this.revision.hashCode();
        result = (result * 31) + this.path.hashCode();
        result = (result * 31) + this.fileName.hashCode();
        result = (result * 31) + (this.sizeHint == null ? 0 : this.sizeHint.hashCode());
        result = (result * 31) + (this.sha256 == null ? 0 : this.sha256.hashCode());
        result = (result * 31) + (this.license == null ? 0 : this.license.hashCode());
        result = (result * 31) + (this.url == null ? 0 : this.url.hashCode());
        result = (result * 31) + this.hub.hashCode();
        result = (result * 31) + (this.relativePath == null ? 0 : this.relativePath.hashCode());
        result = (result * 31) + (this.quant == null ? 0 : this.quant.hashCode());
        result = (result * 31) + (this.optionsJson == null ? 0 : this.optionsJson.hashCode());
        result = (result * 31) + (this.mnnRole == null ? 0 : this.mnnRole.hashCode());
        result = (result * 31) + (this.multimodalRole == null ? 0 : this.multimodalRole.hashCode());
        return (result * 31) + (this.imageRole == null ? 0 : this.imageRole.hashCode());
    }

    public final String toString() {
        return "DownloadRequest(modelId=" + this.modelId + ", revision=" + this.revision + ", path=" + this.path
                + ", fileName=" + this.fileName + ", sizeHint=" + this.sizeHint + ", sha256=" + this.sha256
                + ", license=" + this.license + ", url=" + this.url + ", hub=" + this.hub
                + ", relativePath=" + this.relativePath + ", quant=" + this.quant + ", optionsJson=" + this.optionsJson
                + ", mnnRole=" + this.mnnRole + ", multimodalRole=" + this.multimodalRole + ", imageRole=" + this.imageRole + ')';
    }
}
