package v9;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The app's own icon set. Each icon is built once, when the class is first used, and read by the
 * screens as a plain vector; the name is what a placeholder shows.
 */
public final class y_2 {
    /** The error mark an image that failed to load shows. */
    public static final androidx.compose.ui.graphics.vector.ImageVector r = icon("Error");
    /** Save as. */
    public static final androidx.compose.ui.graphics.vector.ImageVector w = icon("SaveAs");
    /** The pair a toggle plate switches between: F when its flag is set, J when it is not. */
    public static final androidx.compose.ui.graphics.vector.ImageVector F = icon("ToggleOn");
    public static final androidx.compose.ui.graphics.vector.ImageVector J = icon("ToggleOff");
    /** Delete. */
    public static final androidx.compose.ui.graphics.vector.ImageVector K = icon("Delete");
    /** A document entry of the knowledge base. */
    public static final androidx.compose.ui.graphics.vector.ImageVector T = icon("Description");
    /** An image attachment. */
    public static final androidx.compose.ui.graphics.vector.ImageVector V = icon("Image");
    /** Collapse and expand: X while a section is closed, Y while it is open. */
    public static final androidx.compose.ui.graphics.vector.ImageVector X = icon("ExpandMore");
    public static final androidx.compose.ui.graphics.vector.ImageVector Y = icon("ExpandLess");
    /** Play (a video), also the mark of any attachment that is not an image. */
    public static final androidx.compose.ui.graphics.vector.ImageVector e0 = icon("PlayArrow");
    /** The state icon of a list row. */
    public static final androidx.compose.ui.graphics.vector.ImageVector o0 = icon("Info");
    /** Share. */
    public static final androidx.compose.ui.graphics.vector.ImageVector q0 = icon("Share");

    private y_2() {
    }

    private static androidx.compose.ui.graphics.vector.ImageVector icon(String name) {
        return new ImageVector.Builder("Mca." + name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
    }
}
