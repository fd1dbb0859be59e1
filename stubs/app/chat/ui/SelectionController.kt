/** Stands for Compose foundation's TextFieldSelectionManager under the name app.chat.ui.SelectionController (stand-in: the field's value and offset mapping; the selection itself is the EditText's). */
package app.chat.ui

open class SelectionController {
    /** The field's value. */
    var value: z2.v_2 = z2.v_2("", 0L, 6)

    /** The visual transformation's offset mapping (identity by default). */
    var offsetMapping: z2.o_2 = object : z2.o_2 {}

    /** value. */
    fun currentValue(): z2.v_2 = value
}
