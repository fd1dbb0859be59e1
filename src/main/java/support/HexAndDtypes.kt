/** Two small helpers app.prefs.WorkScheduler.validateGraph calls (worked out from it): ByteArray.toHex (lower-case hex) and the graph dtype's LiteRT element type name. */
package support

import java.util.Locale

/** Lower-case hex of the bytes, two digits each. */
fun ByteArray.toHex(): String {
    val out = StringBuilder(size * 2)
    for (byte in this) {
        val value = byte.toInt() and 0xff
        out.append(Character.forDigit(value ushr 4, 16)).append(Character.forDigit(value and 0xf, 16))
    }
    return out.toString()
}

/** The LiteRT element type of a graph dtype (mediatek.contract.GraphContract.SUPPORTED_DTYPES, any case), or null. */
fun String.toLiteRtDtype(): String? = when (lowercase(Locale.ROOT)) {
    "float32" -> "FLOAT32"
    "float16" -> "FLOAT16"
    "bfloat16" -> "BFLOAT16"
    "int8" -> "INT8"
    "int32" -> "INT32"
    "int64" -> "INT64"
    "bool" -> "BOOL"
    else -> null
}
