/** Stands for a Material icon under the name app.icons.Icons2 (stand-in: a named vector, shown as a placeholder). */
package app.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class Icons2 {
    private Icons2() {
    }

    /** The leading icon of the MCP panel's action buttons (McpScreenContent: refresh, add server). */
    public static final ImageVector ACTION_ICON = new ImageVector("Icons2.ACTION_ICON");
}
