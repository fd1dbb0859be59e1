/** Stands for Compose's TextFieldValue under the name app.input.FieldValue (z2.v_2, the class, extends it): selection is its packed TextRange. */
package app.input;

public abstract class FieldValue extends EditorValue {
    public long selection;
}
