/** Stands for Kotlin metadata's BitEncoding under the short name wf.a_2 (a = decodeBytes) (stand-in written from the metadata format: UTF-8 mode strings or the 8-to-7 bit packing). */
package wf

object a_2 {
    private const val UTF8_MODE_MARKER = '\u0000'
    private const val EIGHT_TO_SEVEN_MODE_MARKER = '\uffff'

    @JvmStatic
    fun a(data: Array<String>): ByteArray {
        var strings = data
        if (strings.isNotEmpty() && strings[0].isNotEmpty()) {
            val marker = strings[0][0]
            if (marker == UTF8_MODE_MARKER) {
                return bytesOf(dropMarker(strings))
            }
            if (marker == EIGHT_TO_SEVEN_MODE_MARKER) {
                strings = dropMarker(strings)
            }
        }
        val bytes = bytesOf(strings)
        for (i in bytes.indices) {
            bytes[i] = ((bytes[i] + 0x7F) and 0x7F).toByte()
        }
        return decode7to8(bytes)
    }

    private fun dropMarker(data: Array<String>): Array<String> = data.copyOf().also { it[0] = it[0].substring(1) }

    private fun bytesOf(data: Array<String>): ByteArray {
        val result = ByteArray(data.sumOf { it.length })
        var index = 0
        for (s in data) {
            for (c in s) result[index++] = c.code.toByte()
        }
        return result
    }

    private fun decode7to8(data: ByteArray): ByteArray {
        val resultLength = 7 * data.size / 8
        val result = ByteArray(resultLength)
        var byteIndex = 0
        var bit = 0
        for (i in 0 until resultLength) {
            val firstPart = (data[byteIndex].toInt() and 0xFF) ushr bit
            byteIndex++
            val secondPart = (data[byteIndex].toInt() and ((1 shl (bit + 1)) - 1)) shl (7 - bit)
            result[i] = (firstPart + secondPart).toByte()
            if (bit == 6) {
                byteIndex++
                bit = 0
            } else {
                bit++
            }
        }
        return result
    }
}
