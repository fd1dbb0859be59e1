/** Stands for AndroidX's ContextCompat.checkSelfPermission under BundleReport's name app.text.PermissionUtils (hands on to androidx.core.content.ContextCompat). */
package app.text;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static int checkSelfPermission(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
