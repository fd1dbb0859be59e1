/** Stands for Compose's TextFieldValue(text, selection, composition) under the name TextChange (extends z2.v_2, the class): the value a text field's onValueChange receives. */
package z2;

public final class TextChange extends v_2 {
    public TextChange(u2.g text, long selection, u2.l0_2 composition) {
        super(text, selection, composition);
    }
}
