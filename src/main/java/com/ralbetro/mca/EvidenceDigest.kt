package com.ralbetro.mca

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import org.json.JSONObject

@JvmField
val emptyInstance = ah.o_2("")

/** The evidence records' digest format: a SHA-256 as 64 lowercase hex digits (QnnImageExecutionEvidence, QnnImageRuntimeIdentity). */
@JvmField
val EMPTY = text.TextPattern("^[0-9a-f]{64}$")

fun JSONObject.parseLongField(fieldName: String): Long {
    val value = opt(fieldName)
    require(value is Byte || value is Short || value is Int || value is Long) {
        "QNN evidence field $fieldName must be an integer."
    }
    val longValue = (value as Number).toLong()
    return longValue
}

fun JSONObject.parseIntField(fieldName: String): Int {
    val longValue = parseLongField(fieldName)
    require(longValue in Int.MIN_VALUE..Int.MAX_VALUE) {
        "QNN evidence field $fieldName overflows an integer."
    }
    return longValue.toInt()
}

fun JSONObject.optStringField(fieldName: String): String? =
    if (has(fieldName) && !isNull(fieldName)) getString(fieldName) else null

// Feeds the UTF-8 bytes into the digest, prefixed by their length.
fun MessageDigest.updateWithString(value: String) {
    val bytes = value.toByteArray(StandardCharsets.UTF_8)
    updateWithLong(bytes.size.toLong())
    update(bytes)
}

// Feeds the value into the digest as 8 big-endian bytes.
fun MessageDigest.updateWithLong(value: Long) {
    for (shift in 56 downTo 0 step 8) update((value shr shift).toByte())
}

fun String.sha256Tagged(): String {
    val digest =
        MessageDigest.getInstance("SHA-256").digest(toByteArray(StandardCharsets.UTF_8))
    return "sha256:"+od.l_2.Z0(digest, InitialStateFactory(22))
}
