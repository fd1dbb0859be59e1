package com.ralbetro.mca

/** Kotlin callers' copy with named arguments; hands on to LocalImageModelRecord.copy (mask 0: every value as passed). */
internal fun LocalImageModelRecord.copy(
    id: String? = this.id,
    displayName: String? = this.displayName,
    path: String? = this.path,
    fileName: String? = this.fileName,
    sizeBytes: Long = this.sizeBytes,
    sha256: String? = this.sha256,
    source: String? = this.source,
    bundleRoot: String? = this.bundleRoot,
    recommendationId: String? = this.recommendationId,
    componentCount: Int = this.componentCount,
    verificationStatus: VerificationStatus? = this.verificationStatus,
    verificationMessage: String? = this.verificationMessage,
    verifiedAt: Long = this.verifiedAt,
    qnnVerificationStamp: String? = this.qnnVerificationStamp,
    createdAt: Long = this.createdAt,
    updatedAt: Long = this.updatedAt,
    aliases: List<*>? = this.aliases,
    contentFingerprint: String? = this.contentFingerprint,
    componentSnapshots: List<*>? = this.componentSnapshots,
    physicalCopies: List<*>? = this.physicalCopies,
    verifiedContentFingerprint: String? = this.verifiedContentFingerprint,
): LocalImageModelRecord = LocalImageModelRecord.copy(this, id, displayName, path, fileName, sizeBytes, sha256, source, bundleRoot, recommendationId, componentCount, verificationStatus, verificationMessage, verifiedAt, qnnVerificationStamp, createdAt, updatedAt, aliases, contentFingerprint, componentSnapshots, physicalCopies, verifiedContentFingerprint, 0)
