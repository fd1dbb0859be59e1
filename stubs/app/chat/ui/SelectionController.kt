/** Stands for Compose foundation's TextFieldSelectionManager under the name app.chat.ui.SelectionController (stand-in: the field's value and offset mapping; the selection itself is the EditText's). */
package app.chat.ui

open class SelectionController {
    /** The field's value (its selection is kept in selection too). */
    var value: z2.v_2 = z2.v_2("", 0L, 6)
        set(newValue) {
            field = newValue
            selection = text.TextRange(newValue.b)
        }

    /** value.selection, boxed, as the text context menu reads it. */
    @JvmField
    var selection: text.TextRange? = text.TextRange(0L)

    /** platformSelectionBehaviors (none in the stand-in: no smart selection), as the text context menu hands it on. */
    @JvmField
    var toolbarState: Any? = null

    /** The visual transformation's offset mapping (identity by default). */
    @JvmField
    var offsetMapping: z2.o_2 = object : z2.o_2 {}

    /** transformedText: the value's text (the stand-in's visual transformation is the identity). */
    fun currentText(): text.StyledText? = text.StyledText(value.a.text)

    /** value. */
    fun currentValue(): z2.v_2 = value

    /** showSelectionToolbar: the EditText shows its own text toolbar. */
    fun showToolbar() {}

    /** hideSelectionToolbar: the EditText hides its own text toolbar. */
    fun hideToolbar() {}

    /**
     * copy(cancelSelection), paste() and cut() under their short names, as TextFieldKeyInput runs them for the copy,
     * paste and cut key commands: the stand-in's field is an EditText, which handles those keys and the clipboard
     * itself, so nothing is done here.
     */
    fun f(cancelSelection: Boolean) {}

    fun r() {}

    fun h() {}

    /** editable: whether the field takes edits (the text context menu offers cut and paste only then). */
    @JvmField
    var editable: Boolean = true

    /** editable. */
    fun isEditable(): Boolean = editable

    /**
     * deselect(position) under the name ProxyFunction calls it by (the back key while the selection handles show): the
     * stand-in's EditText keeps and clears its own selection, so nothing is done here.
     */
    fun select(position: Any?) {}
}
