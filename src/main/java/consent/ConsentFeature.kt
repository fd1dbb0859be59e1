package consent

import adapters.ConsentStateHolder
import consentui.ConsentResultCallback

/**
 * The generation hub's consent request (worked out from MainViewModel.onCleared / rejectConsent and
 * ModelNotifierNames.handleActivityResult, which reach it as generationHub.consentFeature.consentFlow).
 */
class ConsentFeature {
    val consentFlow = ConsentFlow(ConsentStateHolder())
}

/** One consent flow: the request state and the callback the consent dialog's activity result goes to. */
class ConsentFlow(val state: ConsentStateHolder) {
    /**
     * An OK result with data grants the request waiting on the user; any other result fails it.
     * A request that already finished (rejected, failed, granted) is left alone.
     */
    val onResult = ConsentResultCallback { resultCode, data ->
        val granted = synchronized(state.lock) {
            val current = state.mutableStatus.value
            val ok = current.phase == ConsentPhase.AWAITING_USER &&
                resultCode == android.app.Activity.RESULT_OK && data != null
            if (ok) {
                state.mutableStatus.value = current.copy(phase = ConsentPhase.GRANTED, message = null, result = data)
            }
            ok
        }
        if (!granted) {
            state.fail("the consent dialog returned no grant")
        }
    }
}
