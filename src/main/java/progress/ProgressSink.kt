package progress

/**
 * Where a long task reports its progress: LifecycleLeaseWaiter emits its wait progress,
 * UpscaleCoroutine publishes the upscaler's latest progress. publish hands on to emit.
 */
fun interface ProgressSink {
    fun emit(progress: Any?)

    fun publish(progress: Any?) = emit(progress)
}
