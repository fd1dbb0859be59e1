/** Stands for the Material icons of the app menu's entries under the name app.chat3.MenuIcons (stand-in: named androidx.compose.ui.graphics.vector.ImageVector placeholders, as app.design.AppIcons). */
package app.chat3;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class MenuIcons {
    public static final ImageVector ASSISTANT = new ImageVector("Filled.Person");
    public static final ImageVector MODELS = new ImageVector("Filled.Memory");
    public static final ImageVector PRESETS = new ImageVector("Filled.Tune");
    public static final ImageVector TUNING = new ImageVector("Filled.Speed");
    public static final ImageVector LOCAL_API = new ImageVector("Filled.Api");
    public static final ImageVector SETTINGS = new ImageVector("Filled.Settings");
    public static final ImageVector BACKGROUND = new ImageVector("Filled.Wallpaper");
    public static final ImageVector QUICK_START = new ImageVector("Filled.RocketLaunch");

    private MenuIcons() {
    }
}
