/** Stands for Compose foundation's TextFieldPreparedSelection under the name app.chat.ui.EditorState (stand-in over java.text.BreakIterator): the text, the packed selection (start high, end low) and the word and line offsets around the cursor. */
package app.chat.ui

import java.text.BreakIterator

class EditorState(val annotatedText: u2.g, val selection: Long) {
    private val cursor: Int
        get() = (selection and 0xffffffffL).toInt()

    /** getPreviousWordOffset: the start of the word before the cursor, null when there is none. */
    fun startIndex(): Int? {
        val text = annotatedText.text
        if (cursor <= 0) return null
        val words = BreakIterator.getWordInstance().also { it.setText(text) }
        val offset = words.preceding(cursor.coerceAtMost(text.length))
        return if (offset == BreakIterator.DONE) null else offset
    }

    /** getNextWordOffset: the end of the word after the cursor, null when there is none. */
    fun endIndex(): Int? {
        val text = annotatedText.text
        if (cursor >= text.length) return null
        val words = BreakIterator.getWordInstance().also { it.setText(text) }
        val offset = words.following(cursor.coerceAtLeast(0))
        return if (offset == BreakIterator.DONE) null else offset
    }

    /** getLineStartByOffset: the start of the cursor's line. */
    fun startOffset(): Int? {
        val text = annotatedText.text
        if (text.isEmpty()) return null
        return text.lastIndexOf('\n', cursor - 1) + 1
    }

    /** getLineEndByOffset: the end of the cursor's line. */
    fun endOffset(): Int? {
        val text = annotatedText.text
        if (text.isEmpty()) return null
        return text.indexOf('\n', cursor.coerceAtLeast(0)).let { if (it < 0) text.length else it }
    }
}
