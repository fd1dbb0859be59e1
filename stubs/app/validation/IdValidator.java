/** Stands for Material Icons' getters the shrinker merged under the name app.validation.IdValidator (stand-in: named vectors, shown as placeholders). */
package app.validation;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class IdValidator {
    private static final ImageVector LOCK = new ImageVector("Filled.Lock");
    private static final ImageVector SHARE = new ImageVector("Filled.Share");
    private static final ImageVector NOTIFICATIONS = new ImageVector("Filled.Notifications");
    private static final ImageVector NOTES = new ImageVector("Filled.Notes");

    private IdValidator() {
    }

    public static ImageVector getLockIcon() {
        return LOCK;
    }

    public static ImageVector getShareIcon() {
        return SHARE;
    }

    public static ImageVector getNotificationIcon() {
        return NOTIFICATIONS;
    }

    public static ImageVector getNotesIcon() {
        return NOTES;
    }
}
