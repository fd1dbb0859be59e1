package app.download

/** Kotlin callers' copy with named arguments; hands on to ReadyState.copy (mask 0: every value as passed). */
internal fun ReadyState.copy(
    busy: Boolean = this.busy,
    notice: String? = this.notice,
): ReadyState = ReadyState.copy(this, busy, notice, 0)
