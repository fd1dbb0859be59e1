package app.chat4

import access.capability.ConsentDecision
import access.capability.ConsentPrompt
import dh.p1_2
import mh.Mutex2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

internal object ConsentGate {
    @Volatile var consentEnabled = false
        private set
    @Volatile var pendingDecision: CompletableDeferred<ConsentDecision>? = null
    /** The pending decision as Java callers (ConstantSupplier kinds 24-26) complete it; null when none. */
    @JvmField @Volatile var session: p1_2? = null
    /**
     * Holding this mutex for the whole wait keeps at most one pending decision and prompt.
     */
    @JvmField val lock = Mutex2()
    val consentMutex: Mutex = lock
    val pendingPrompt = MutableStateFlow<ConsentPrompt?>(null)
    val pendingPromptState: StateFlow<ConsentPrompt?> = pendingPrompt.asStateFlow()
    val defaults = ConsentDefaults.DEFAULT

    // One prompt at a time; denies while disabled and reports TIMEOUT after a minute without an answer.
    suspend fun awaitDecision(prompt: ConsentPrompt): ConsentDecision = consentMutex.withLock {
        // Denies without publishing a prompt.
        if (!consentEnabled) return@withLock ConsentDecision.DENY
        val decision = CompletableDeferred<ConsentDecision>()
        // Stored before the prompt is shown, so disabling consent meanwhile can still complete it.
        pendingDecision = decision
        if (!consentEnabled) decision.complete(ConsentDecision.DENY)
        session = p1_2(decision)
        if (!decision.isCompleted) pendingPrompt.value = prompt
        try {
            withTimeoutOrNull(60_000L) { decision.await() } ?: ConsentDecision.TIMEOUT
        } finally {
            // Runs on timeout and cancellation too, so no stale prompt stays visible.
            pendingDecision = null
            session = null
            pendingPrompt.value = null
        }
    }

    fun setConsentEnabled(enabled: Boolean) {
        consentEnabled = enabled
        if (!enabled) {
            // Wakes the waiting caller with DENY; does nothing when no decision is pending.
            pendingDecision?.complete(ConsentDecision.DENY)
        }
    }
}
