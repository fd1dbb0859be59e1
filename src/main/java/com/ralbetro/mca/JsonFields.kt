/*
 * Strict JSON readers and an overflow-checked addition. readLong and readString throw
 * IllegalStateException when the key is absent, null or of the wrong JSON type, and
 * IllegalArgumentException when the value breaks a range or content rule.
 */
package com.ralbetro.mca

import org.json.JSONObject

object JsonFields {
    val uuidPattern = Regex("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}")
    val sha256Pattern = Regex("[0-9a-f]{64}")

    // The value must be integral and exactly representable as a Long.
    fun JSONObject.readLong(key: String): Long =
        run {
            check(has(key) && !isNull(key) && get(key) is Number) { "$key must be an integer" }
            get(key) as Number
        }
            .let { value ->
                value.toDouble().let { number ->
                    require(number.isFinite() && number.rem(1.0) == 0.0)
                    // toLong clamps large doubles: 1e20 becomes Long.MAX_VALUE, whose double is
                    // not 1e20, so the round-trip check fails.
                    value.toLong()
                        .also { exact -> require(exact.toDouble() == number) }
                }
            }

    fun JSONObject.readString(
        key: String,
        maxLength: Int,
        allowBlank: Boolean,
    ): String = run {
        check(has(key) && !isNull(key) && get(key) is String) { "$key must be a string" }
        getString(key)
    }
        .also { text ->
            require(text.length <= maxLength)
            require(allowBlank || text.isNotBlank())
            require(!text.contains('\u0000'))
        }

    @JvmStatic
    fun Long.addChecked(value: Long): Long {
        // Negative addends are rejected, and so is any sum above Long.MAX_VALUE, e.g.
        // Long.MAX_VALUE - 1 plus 2.
        if (value < 0 || this > Long.MAX_VALUE - value) {
            throw ConfigIOException("\u5907\u4efd\u5927\u5c0f\u5b57\u6bb5\u65e0\u6548", 0)
        }
        return this + value
    }
}
