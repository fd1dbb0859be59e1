/** Stands for Material Icons (Icons.Filled.*) under the screens' app.feedback.ui.AppIcons names (stand-in: named vectors). */
package app.feedback.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The Material icons the screens use under the app's names. Each is a named vector; the Compose
 * stand-in shows icons as placeholders, so only the name is kept.
 */
public final class AppIcons {
    private AppIcons() {
    }

    public static final ImageVector Add = new ImageVector("Filled.Add");
    /** The empty video library's icon. */
    public static final ImageVector videoLibrary = new ImageVector("Filled.VideoLibrary");
    /** The video library error's icon. */
    public static final ImageVector errorOutline = new ImageVector("Outlined.ErrorOutline");
    public static final ImageVector addImage = new ImageVector("Filled.AddPhotoAlternate");
    public static final ImageVector bind = new ImageVector("Filled.Link");
    public static final ImageVector cancel = new ImageVector("Filled.Close");
    public static final ImageVector CHECK = new ImageVector("Filled.Check");
    public static final ImageVector check = new ImageVector("Filled.Check");
    public static final ImageVector CLOUD = new ImageVector("Filled.Cloud");
    public static final ImageVector ContentCopy = new ImageVector("Filled.ContentCopy");
    public static final ImageVector contentCopy = new ImageVector("Filled.ContentCopy");
    public static final ImageVector Download = new ImageVector("Filled.Download");
    public static final ImageVector download = new ImageVector("Filled.Download");
    public static final ImageVector DROPDOWN_ICON = new ImageVector("Filled.ArrowDropDown");
    public static final ImageVector Edit = new ImageVector("Filled.Edit");
    public static final ImageVector error = new ImageVector("Filled.Error");
    public static final ImageVector expand = new ImageVector("Filled.ExpandMore");
    public static final ImageVector moreVert = new ImageVector("Filled.MoreVert");
    public static final ImageVector Replay = new ImageVector("Filled.Replay");
    public static final ImageVector SPARKLE = new ImageVector("Filled.AutoAwesome");
}
