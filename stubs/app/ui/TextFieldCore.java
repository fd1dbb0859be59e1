/** Stands for Compose foundation's BasicTextField under the name app.ui.TextFieldCore (extends c0.l_2, which does the work: a = BasicTextField). */
package app.ui;

public class TextFieldCore extends c0.l_2 {
    public TextFieldCore() {
    }
}
