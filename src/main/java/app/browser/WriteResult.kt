package app.browser

/**
 * What typing into a page field left there (worked out from DshSuspendTask): the field's value
 * (at most 8000 characters), how it was written ("execCommand" or "setter") and whether input
 * events were dispatched.
 */
data class WriteResult(val value: String, val via: String, val dispatched: Boolean)
