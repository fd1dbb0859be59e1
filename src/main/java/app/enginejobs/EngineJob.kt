package app.enginejobs

/**
 * The job app.runtime3.SuspendWork kind 24 runs with an engine (EngineJob(session, engine, input, null, 1)). No caller
 * shows what kind 1 does, so it has no body.
 */
class EngineJob(
    val session: Any?,
    val engine: Any?,
    val input: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(engine: Any?): Any? =
        throw IllegalStateException("EngineJob kind $kind has no body: no caller shows it")
}
