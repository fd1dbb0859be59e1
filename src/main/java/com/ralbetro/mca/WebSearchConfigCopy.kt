package com.ralbetro.mca

/** Kotlin callers' copy with named arguments; hands on to WebSearchConfig.copy (mask 0: every value as passed). */
internal fun WebSearchConfig.copy(
    provider: SearchProvider? = this.provider,
    endpoint: String? = this.endpoint,
    apiKey: String? = this.apiKey,
    researchMode: WebSearchResearchMode? = this.researchMode,
    backupProviders: List<*>? = this.backupProviders,
): WebSearchConfig = WebSearchConfig.copy(this, provider, endpoint, apiKey, researchMode, backupProviders, 0)
