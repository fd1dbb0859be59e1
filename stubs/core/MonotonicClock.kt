/** Stands for kotlin.time's TimeSource.Monotonic as the cancellation registry reads it, under the name core.MonotonicClock (hands on to System.nanoTime). */
package core

fun interface MonotonicClock {
    /** A reading in nanoseconds; only differences between readings mean anything. */
    fun now(): Long

    companion object {
        @JvmField
        val DEFAULT: MonotonicClock = MonotonicClock { System.nanoTime() }
    }
}
