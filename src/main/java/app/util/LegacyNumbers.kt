/*
 * Reads a loosely typed JSON value as an Int, the way older saved parameter blobs hold numbers:
 * as a JSON number or as text holding one ("4096", " 8 ", "4096.0"). Worked out from
 * LiteRtSupport.parseEngineParams, which reads max_num_tokens / n_ctx and n_threads this way and
 * falls back to its default when the value is not a whole number.
 */
package app.util

/** The value as an Int when it is a whole number within Int's range; null for anything else. */
fun Any.toIntOrNullLegacy(): Int? = when (this) {
    is Int -> this
    is Short -> toInt()
    is Byte -> toInt()
    is Number -> wholeIntOrNull(toDouble())
    is String -> trim().let { text -> text.toIntOrNull() ?: text.toDoubleOrNull()?.let(::wholeIntOrNull) }
    else -> null
}

private fun wholeIntOrNull(value: Double): Int? =
    if (value.isFinite() && value == Math.floor(value) &&
        value >= Int.MIN_VALUE.toDouble() && value <= Int.MAX_VALUE.toDouble()
    ) value.toInt() else null
