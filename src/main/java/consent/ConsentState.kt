package consent

/**
 * One consent request's state (MainViewModel.rejectConsent copies it with a new phase, message and
 * result): the request id it belongs to, its phase, a note for the user, and the granted result.
 */
data class ConsentState(
    val requestId: Long = 0L,
    val phase: ConsentPhase = ConsentPhase.IDLE,
    val message: String? = null,
    val result: Any? = null,
)
