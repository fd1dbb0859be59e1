/** Stands for Material Icons getters that R8 merged under the name app.security.IdentityUtils (stand-in: named vectors, shown as placeholders). */
package app.security;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class IdentityUtils {
    private IdentityUtils() {
    }

    private static final ImageVector BOOKMARK_BORDER = new ImageVector("Outlined.BookmarkBorder");
    private static final ImageVector LAYERS = new ImageVector("Filled.Layers");
    private static final ImageVector STAR = new ImageVector("Filled.Star");
    private static final ImageVector SYNC = new ImageVector("Filled.Sync");

    public static ImageVector getBookmarkBorderIcon() {
        return BOOKMARK_BORDER;
    }

    public static ImageVector getLayersIcon() {
        return LAYERS;
    }

    public static ImageVector getStarIcon() {
        return STAR;
    }

    public static ImageVector getSyncIcon() {
        return SYNC;
    }
}
