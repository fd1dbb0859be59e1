/** Stands for androidx ContextCompat.checkSelfPermission under the app's merged helper name app.compat.IdValidator (stand-in; ah.IdValidator holds the same call as compareId). */
package app.compat;

public class IdValidator extends ah.IdValidator {
    protected IdValidator() {
    }

    /** ContextCompat.checkSelfPermission (0 = granted). */
    public static int checkPermission(android.content.Context context, String permission) {
        return compareId(context, permission);
    }
}
