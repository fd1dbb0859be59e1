package com.ralbetro.mca

/**
 * The prefix-cache counters (hits, misses, reused tokens, per-reason misses, update time) under the
 * name ImageSupport.readPromptCacheStats gives them: PrefixCacheTelemetryState, which
 * PrefixCacheTelemetryStore keeps as JSON.
 */
typealias PromptCacheStats = PrefixCacheTelemetryState
