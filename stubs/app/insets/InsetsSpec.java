/** Stands for Compose's TextFieldValue under the name app.insets.InsetsSpec (extends z2.v_2): content is its annotated text (app.animation.ScaffoldContentLambda reads content.text). */
package app.insets;

public class InsetsSpec extends z2.v_2 {
    public final u2.g content;

    public InsetsSpec(u2.g text, long selection, u2.l0_2 composition) {
        super(text, selection, composition);
        this.content = text;
    }
}
