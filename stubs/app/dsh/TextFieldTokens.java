/** Stands for the Compose foundation companion object the text and selection magnifiers read before they are built, under the name app.dsh.TextFieldTokens (stand-in: read, not used; app.chat.ui.ScrollDefaults.a holds it). */
package app.dsh;

public final class TextFieldTokens {
    public static final TextFieldTokens INSTANCE = new TextFieldTokens();

    private TextFieldTokens() {
    }
}
