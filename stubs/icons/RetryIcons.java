/** Stands for Material Icons' refresh icon under the name app.ui.ScreenLambda reads it by (stand-in: a named vector, shown as a placeholder). */
package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class RetryIcons {
    private RetryIcons() {
    }

    /** Icons.Filled.Refresh (the schedule dialog's retry button). */
    public static final ImageVector ICON = new ImageVector("Filled.Refresh");
}
