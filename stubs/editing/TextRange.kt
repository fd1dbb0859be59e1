/** Stands for Compose's DeleteSurroundingTextCommand under the name editing.TextRange (start: the length to delete before the cursor, end: after it). */
package editing

data class TextRange(val start: Int, val end: Int)
