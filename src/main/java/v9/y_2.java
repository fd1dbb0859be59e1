package v9;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The app's own icon set. Each icon is built once, when the class is first used, and read by the
 * screens as a plain vector; the name is what a placeholder shows.
 */
public final class y_2 {
    /** The error mark an image that failed to load shows. */
    public static final w1.f_2 r = icon("Error");
    /** Save as. */
    public static final w1.f_2 w = icon("SaveAs");
    /** The pair a toggle plate switches between: F when its flag is set, J when it is not. */
    public static final w1.f_2 F = icon("ToggleOn");
    public static final w1.f_2 J = icon("ToggleOff");
    /** Delete. */
    public static final w1.f_2 K = icon("Delete");
    /** A document entry of the knowledge base. */
    public static final w1.f_2 T = icon("Description");
    /** An image attachment. */
    public static final w1.f_2 V = icon("Image");
    /** Collapse and expand: X while a section is closed, Y while it is open. */
    public static final w1.f_2 X = icon("ExpandMore");
    public static final w1.f_2 Y = icon("ExpandLess");
    /** Play (a video), also the mark of any attachment that is not an image. */
    public static final w1.f_2 e0 = icon("PlayArrow");
    /** The state icon of a list row. */
    public static final w1.f_2 o0 = icon("Info");
    /** Share. */
    public static final w1.f_2 q0 = icon("Share");

    private y_2() {
    }

    private static w1.f_2 icon(String name) {
        return new ImageVector.Builder("Mca." + name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
    }
}
