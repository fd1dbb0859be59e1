package app.download

/** Kotlin callers' copy with named arguments; hands on to WebState.copy (mask 0: every value as passed). */
internal fun WebState.copy(
    loadUrl: String? = this.loadUrl,
    loadId: Long = this.loadId,
    authenticatedEntry: Boolean = this.authenticatedEntry,
    webGeneration: Long = this.webGeneration,
    restoreRequest: RestoreRequest? = this.restoreRequest,
): WebState = WebState.copy(this, loadUrl, loadId, authenticatedEntry, webGeneration, restoreRequest, 0)
