package app.agent5

/** One named input as app.recovery2.PayloadHolder.resolveInput resolves it. */
sealed interface ResolvedInput

/** The input has a value; [detail] is what the source said about it. */
data class InputFound(val value: Any?, val detail: String?) : ResolvedInput

/** The input has no value; [reason] says why. */
data class InputMissing(val reason: String) : ResolvedInput
