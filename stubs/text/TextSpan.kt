/** Stands for Compose's TextRange (a packed start/end pair) under the names text.TextSpan / textSpan (stand-in; packed as u2.d0_2 packs a range: start high, end low). */
package text

data class TextSpan(val packed: Long) {
    val start: Int get() = (packed shr 32).toInt()
    val end: Int get() = (packed and 0xffffffffL).toInt()

    /** collapsed: start == end. */
    val collapsed: Boolean get() = start == end
}

/** TextRange(start, end). */
fun textSpan(start: Int, end: Int): TextSpan = TextSpan((start.toLong() shl 32) or (end.toLong() and 0xffffffffL))
