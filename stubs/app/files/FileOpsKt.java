/** Stands for Material Icons' getters the shrinker merged under the name app.files.FileOpsKt (stand-in: named vectors, shown as placeholders). */
package app.files;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class FileOpsKt {
    private static final ImageVector BOOKMARK = new ImageVector("Filled.Bookmark");
    private static final ImageVector INFO = new ImageVector("Filled.Info");
    private static final ImageVector STAR_BORDER = new ImageVector("Filled.StarBorder");
    private static final ImageVector ZOOM_IN = new ImageVector("Filled.ZoomIn");

    private FileOpsKt() {
    }

    public static ImageVector getBookmarkIcon() {
        return BOOKMARK;
    }

    public static ImageVector getInfoIcon() {
        return INFO;
    }

    public static ImageVector getStarBorderIcon() {
        return STAR_BORDER;
    }

    public static ImageVector getZoomInIcon() {
        return ZOOM_IN;
    }
}
