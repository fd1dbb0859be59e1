/** Stands for Material Icons under the name design.AppIcons (stand-in: named vectors, shown as placeholders; the chevrons are app.design.AppIcons'). */
package design;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class AppIcons {
    private AppIcons() {
    }

    public static final ImageVector expandLess = app.design.AppIcons.expandLess;
    public static final ImageVector expandMore = app.design.AppIcons.expandMore;
    public static final ImageVector reply = new ImageVector("Filled.Reply");
}
