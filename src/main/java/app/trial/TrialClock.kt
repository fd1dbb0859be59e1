package app.trial

/**
 * The trial controller's wall clock in milliseconds: TrialProbeCoroutine's Java reads it as clock.now(), the Kotlin
 * steps call it as clock().
 */
fun interface TrialClock {
    fun now(): Long

    operator fun invoke(): Long = now()
}
