/** Stands for Compose's Animations (the per-dimension float specs a VectorizedFloatAnimationSpec reads) under the name animspec.SpecPerDimension (stand-in over o.w_2: animations jump to their end). */
package animspec

class SpecPerDimension(private val spec: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) {
    /** The float spec of dimension [index]: every dimension shares the one spec. */
    operator fun get(@Suppress("UNUSED_PARAMETER") index: Int): Dimension = Dimension(spec)

    /** A FloatAnimationSpec as the vectorized spec reads it; under the stand-in it is at its target at once. */
    class Dimension(val spec: Any?) {
        @Suppress("UNUSED_PARAMETER")
        fun valueAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float = targetValue

        @Suppress("UNUSED_PARAMETER")
        fun velocityAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float = 0f

        @Suppress("UNUSED_PARAMETER")
        fun endVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float = 0f

        @Suppress("UNUSED_PARAMETER")
        fun durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long = 0L
    }
}
