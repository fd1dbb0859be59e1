package com.ralbetro.mca

/**
 * The predicate ContinuationTask variant 27 hands Flow.first (a suspend (value) -> Boolean, called with the value
 * and a continuation): kind 0 matches a value equal to [expected].
 */
class ValueMatch(
    @JvmField val kind: Int,
    @JvmField val expected: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = value == expected
}
