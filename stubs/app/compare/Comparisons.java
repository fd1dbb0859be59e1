/** Stands for Kotlin's ComparisonsKt (compareValues; hands on to kotlin.comparisons) under the code's name, with Material's rounded icons merged in (stand-in vectors: placeholders). */
package app.compare;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class Comparisons {
    /** Icons.Rounded.HelpOutline once built (its user builds and stores it). */
    public static ImageVector cachedHelpOutlineIcon;
    private static ImageVector folderOpenIcon;
    private static ImageVector infoOutlineIcon;
    private static ImageVector linkIcon;
    private static ImageVector logoutIcon;

    private Comparisons() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static synchronized ImageVector getFolderOpenIcon() {
        if (folderOpenIcon == null) folderOpenIcon = icon("Rounded.FolderOpen");
        return folderOpenIcon;
    }

    public static synchronized ImageVector getInfoOutlineIcon() {
        if (infoOutlineIcon == null) infoOutlineIcon = icon("Rounded.Info");
        return infoOutlineIcon;
    }

    public static synchronized ImageVector getLinkIcon() {
        if (linkIcon == null) linkIcon = icon("Rounded.Link");
        return linkIcon;
    }

    public static synchronized ImageVector getLogoutIcon() {
        if (logoutIcon == null) logoutIcon = icon("Rounded.Logout");
        return logoutIcon;
    }

    private static ImageVector icon(String name) {
        return new ImageVector.Builder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
    }
}
