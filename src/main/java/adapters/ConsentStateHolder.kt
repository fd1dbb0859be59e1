package adapters

import consent.ConsentPhase
import consent.ConsentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the consent request state (MainViewModel.rejectConsent writes mutableStatus under lock;
 * onCleared reads status and calls fail). Changes are made under lock.
 */
class ConsentStateHolder {
    val lock = Any()
    val mutableStatus = MutableStateFlow(ConsentState())
    val status: StateFlow<ConsentState> = mutableStatus.asStateFlow()

    /** Moves the current request to FAILED with the reason; a request already finished is left alone. */
    fun fail(reason: String) {
        synchronized(lock) {
            val current = mutableStatus.value
            if (current.phase == ConsentPhase.REQUESTED || current.phase == ConsentPhase.AWAITING_USER) {
                mutableStatus.value = current.copy(phase = ConsentPhase.FAILED, message = reason, result = null)
            }
        }
    }
}
