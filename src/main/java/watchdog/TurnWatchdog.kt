package watchdog

import app.inference.ModelRuntime
import app.inference.RuntimeManager
import app.localapi.Dispatcher
import app.util2.NativeSupport
import kotlinx.coroutines.Job

/*
 * The watch a local chat turn (LocalChatSendRunner) keeps on its native generation: the turn takes
 * the engine's native stop target (NativeSupport.beginStopGeneration) so a stop request reaches its
 * session, and gives it back when it ends.
 */

/** The stop token of a turn's generation, or why the stop target was refused (another generation holds it). */
class TurnWatchdog(val token: Dispatcher?, val refusal: String?)

/**
 * Takes the engine's native stop target for a generation on session owned by job, registered under
 * id (the model the turn names, else the loaded one). A refusal is kept in the watchdog, not thrown,
 * so the turn reports it as its error.
 */
fun startWatchdog(engine: RuntimeManager, id: String?, session: ModelRuntime, job: Job?): TurnWatchdog {
    val requestId = id ?: engine.engineHandle?.executionProfile?.modelId ?: ""
    return try {
        TurnWatchdog(NativeSupport.beginStopGeneration(engine, requestId, session, job ?: Job()), null)
    } catch (e: IllegalStateException) {
        TurnWatchdog(null, e.message ?: "the native stop target is taken")
    }
}

/** Gives the stop target back, unless a later generation took it meanwhile. */
fun stopWatchdog(engine: RuntimeManager, watchdog: TurnWatchdog) {
    val token = watchdog.token ?: return
    NativeSupport.endStopGeneration(engine, token)
}
