/** Holds the Compose foundation companion object the magnifiers read (app.dsh.TextFieldTokens) under the name app.chat.ui.ScrollDefaults (stand-in). */
package app.chat.ui;

public final class ScrollDefaults {
    public static final app.dsh.TextFieldTokens a = app.dsh.TextFieldTokens.INSTANCE;

    private ScrollDefaults() {
    }
}
