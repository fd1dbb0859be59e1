package app.engine

/**
 * What VideoRunService reaches the video owner through (worked out from VideoRunService): [service] is the
 * app's VideoTaskService once the host assembled it; VideoRunService casts it on every access.
 */
interface VideoExecutionEngine {
    val service: Any?
}
