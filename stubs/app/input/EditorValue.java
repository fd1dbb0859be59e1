/** Stands for Compose's TextFieldValue under the name app.input.EditorValue (z2.v_2, the class, extends it through app.input.FieldValue): annotatedText is its text (AnnotatedString). */
package app.input;

public abstract class EditorValue {
    public u2.g annotatedText;
}
