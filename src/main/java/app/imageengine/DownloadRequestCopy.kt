package app.imageengine

import app.catalog.FileRole

/**
 * Kotlin callers' copy of a download file with named arguments (ModelResolverKt: the bundle role a
 * listed file was matched as, its name inside the bundle, and the declared size and SHA-256 that
 * fill in what the hub listing left out). Every other value is kept.
 */
fun DownloadRequest.copy(
    sizeBytes: Long? = this.sizeHint,
    sha256: String? = this.sha256,
    mnnRole: FileRole? = this.mnnRole,
    multimodalRole: FileRole? = this.multimodalRole,
    imageRole: ImageComponentRole? = this.imageRole,
    targetName: String? = this.relativePath,
): DownloadRequest = DownloadRequest(
    modelId, revision, path, fileName, sizeBytes, sha256, license, url, hub, targetName, quant, optionsJson,
    mnnRole, multimodalRole, imageRole,
)
