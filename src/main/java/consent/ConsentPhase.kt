package consent

/**
 * Where a consent request stands (MainViewModel.rejectConsent / onCleared): asked for, shown to the
 * user and waiting, then granted by the user, rejected by the host or failed.
 */
enum class ConsentPhase {
    IDLE,
    REQUESTED,
    AWAITING_USER,
    GRANTED,
    REJECTED,
    FAILED,
}
