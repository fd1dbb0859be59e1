package com.ralbetro.mca

/** Kotlin callers' copy with named arguments; hands on to CacheSettingsFields.copy (mask 0: every value as passed). */
internal fun CacheSettingsFields.copy(
    persistentPrefixCacheEnabled: Boolean = this.persistentPrefixCacheEnabled,
    persistentPrefixCacheEntryCount: Int = this.persistentPrefixCacheEntryCount,
    persistentPrefixCacheBytes: Long = this.persistentPrefixCacheBytes,
    prefixCacheTelemetry: PrefixCacheTelemetryState? = this.prefixCacheTelemetry,
    statusMessage: String? = this.statusMessage,
): CacheSettingsFields = CacheSettingsFields.copy(this, persistentPrefixCacheEnabled, persistentPrefixCacheEntryCount, persistentPrefixCacheBytes, prefixCacheTelemetry, statusMessage, 0)
