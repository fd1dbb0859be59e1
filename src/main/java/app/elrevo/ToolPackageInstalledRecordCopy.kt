package app.elrevo

/** Kotlin callers' copy with named arguments; hands on to ToolPackageInstalledRecord.copy (mask 0: every value as passed). */
internal fun ToolPackageInstalledRecord.copy(
    contentHash: String? = this.contentHash,
    enabled: Boolean = this.enabled,
    revision: Long = this.revision,
    previousContentHash: String? = this.previousContentHash,
    revokedAtMillis: Long? = this.revokedAtMillis,
): ToolPackageInstalledRecord = ToolPackageInstalledRecord.copy(this, contentHash, enabled, revision, previousContentHash, revokedAtMillis, 0)
