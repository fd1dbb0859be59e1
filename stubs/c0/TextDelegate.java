/** Stands for Compose foundation's TextDelegate (the text field state's text holder) under the name the field c0.d1_2.a carries (plain stand-in): a = its AnnotatedString text. */
package c0;

public class TextDelegate {
    public u2.g a;

    public TextDelegate(u2.g text) {
        this.a = text;
    }
}
