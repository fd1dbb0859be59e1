/** Stands for Material's rounded icons (Icons.Rounded.UploadFile, Build, Favorite, PhotoLibrary) merged under the code's name app.runtime2.RuntimeHelpers (stand-in vectors: named placeholders). */
package app.runtime2;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class RuntimeHelpers {
    private static ImageVector uploadFileIcon;
    private static ImageVector buildIcon;
    private static ImageVector favoriteIcon;
    private static ImageVector photoLibraryIcon;

    private RuntimeHelpers() {
    }

    public static synchronized ImageVector getUploadFileIcon() {
        if (uploadFileIcon == null) uploadFileIcon = icon("Rounded.UploadFile");
        return uploadFileIcon;
    }

    public static synchronized ImageVector getBuildIcon() {
        if (buildIcon == null) buildIcon = icon("Rounded.Build");
        return buildIcon;
    }

    public static synchronized ImageVector getFavoriteIcon() {
        if (favoriteIcon == null) favoriteIcon = icon("Rounded.Favorite");
        return favoriteIcon;
    }

    public static synchronized ImageVector getPhotoLibraryIcon() {
        if (photoLibraryIcon == null) photoLibraryIcon = icon("Rounded.PhotoLibrary");
        return photoLibraryIcon;
    }

    private static ImageVector icon(String name) {
        return new ImageVector.Builder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
    }
}
