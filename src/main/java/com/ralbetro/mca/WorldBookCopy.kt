package com.ralbetro.mca

/** Kotlin callers' copy with named arguments; hands on to WorldBook.copy (mask 0: every value as passed). */
internal fun WorldBook.copy(
    entries: List<*>? = this.entries,
    enabled: Boolean = this.enabled,
    updatedAt: Long = this.updatedAt,
    originalJson: String? = this.originalJson,
): WorldBook = WorldBook.copy(this, entries, enabled, updatedAt, originalJson, 0)
