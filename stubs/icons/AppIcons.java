/** Stands for Material Icons under the icons.AppIcons name (stand-in: named vectors, shown as placeholders). */
package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class AppIcons {
    private AppIcons() {
    }

    /** The install button's icon (Icons.Filled.Download). */
    public static final ImageVector INSTALL = new ImageVector("Filled.Download");
}
