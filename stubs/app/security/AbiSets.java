/** Stands for Material Icons getters that R8 merged under the name app.security.AbiSets (stand-in: named vectors, shown as placeholders). */
package app.security;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class AbiSets {
    private AbiSets() {
    }

    private static final ImageVector BUG = new ImageVector("Filled.BugReport");
    private static final ImageVector CHAT = new ImageVector("Filled.Chat");
    private static final ImageVector CODE = new ImageVector("Filled.Code");
    private static final ImageVector LOG = new ImageVector("Filled.Article");

    public static ImageVector getBugIcon() {
        return BUG;
    }

    public static ImageVector getChatIcon() {
        return CHAT;
    }

    public static ImageVector getCodeIcon() {
        return CODE;
    }

    public static ImageVector getLogIcon() {
        return LOG;
    }
}
