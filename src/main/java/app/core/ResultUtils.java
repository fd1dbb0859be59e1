package app.core;

/**
 * The shrinker's merged helpers under this name: Kotlin's Result functions (from result.ResultUtils) beside
 * some of the app's own small functions.
 */
public class ResultUtils extends result.ResultUtils {
    protected ResultUtils() {
    }

    // Material icon getters merged into this name (worked out from app.feedback.ui.Icons; named
    // vectors, as ModelUtils' getters).

    public static final androidx.compose.ui.graphics.vector.ImageVector getHomeIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("Filled.Home");
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getDocumentIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("Filled.Description");
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getPersonIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("Filled.Person");
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getForwardIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("AutoMirrored.Filled.ArrowForward");
    }
}
