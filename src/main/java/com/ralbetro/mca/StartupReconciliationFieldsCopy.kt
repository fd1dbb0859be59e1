package com.ralbetro.mca

/** Kotlin callers' copy with named arguments; hands on to StartupReconciliationFields.copy (mask 0: every value as passed). */
internal fun StartupReconciliationFields.copy(
    engineLifecycle: app.agent3.EngineLifecycle? = this.engineLifecycle,
    localImageTextualInversionMessage: String? = this.localImageTextualInversionMessage,
    localImageTextualInversions: List<*>? = this.localImageTextualInversions,
    nativeStatsJson: String? = this.nativeStatsJson,
    offlineTranslationInstalled: Boolean = this.offlineTranslationInstalled,
    offlineTranslationStatus: String? = this.offlineTranslationStatus,
    persistentPrefixCacheBytes: Long = this.persistentPrefixCacheBytes,
    persistentPrefixCacheEntryCount: Int = this.persistentPrefixCacheEntryCount,
    stats: app.inference.RuntimeStats? = this.stats,
    statusMessage: String? = this.statusMessage,
): StartupReconciliationFields = StartupReconciliationFields.copy(this, engineLifecycle, localImageTextualInversionMessage, localImageTextualInversions, nativeStatsJson, offlineTranslationInstalled, offlineTranslationStatus, persistentPrefixCacheBytes, persistentPrefixCacheEntryCount, stats, statusMessage, 0)
