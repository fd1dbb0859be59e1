package app.video2

class RetryCoroutine(
    val mode: Int,
    val action: suspend () -> Any?,
) : suspend () -> Any? {
    // Mode 0 discards the action's result and yields Unit.
    override suspend fun invoke(): Any? {
        return if (mode == 0) {
            action()
            Unit
        } else {
            // Any nonzero mode returns the action's result unchanged.
            action()
        }
    }
}
