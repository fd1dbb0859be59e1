package app.inference;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds a few of the app's icons. Worked out from app.feedback.ui.Icons, which caches the built
 * KeyboardArrowRight vector in extraIcon (read first, built and written back when null) and takes
 * the clear and history icons from the getters; the getters name their vectors like
 * ModelUtils.getCloseIcon does.
 */
public final class IconStore {
    public static ImageVector extraIcon;

    private IconStore() {
    }

    public static final ImageVector getClearIcon() {
        return new ImageVector("Filled.Clear");
    }

    public static final ImageVector getHistoryIcon() {
        return new ImageVector("Filled.History");
    }

    /** Empties the KeyboardArrowRight vector cache, so its next reader builds it again (Icons calls it after reading). */
    public static final void resetCacheIcon() {
        extraIcon = null;
    }
}
