/** Stands for a Compose (foundation/material3/animation) class under its short name t0.i_2 (plain stand-in). */
package t0;

public class i_2 {
    public i_2() {}
    /** ProvideContentColorTextStyle(contentColor, textStyle, content): the content (colour and style are read per text). */
    public static void c(Object contentColor, Object textStyle, Object content, Object composer, int changed) {
        androidx.compose.foundation.Widgets.content(content, composer);
    }

    /** A tooltip box (positionProvider, tooltipState, scope, focusable, state, content): the anchor content; the tooltip itself does not show. */
    public static void d(Object positionProvider, Object tooltipState, Object scope, boolean focusable, Object state, Object content,
            Object composer, int changed) {
        androidx.compose.foundation.Widgets.content(content, composer);
    }

    /** A provider of a value to its content (value, state, content): the content. */
    public static void e(Object value, Object state, Object content, Object composer, Object changed) {
        androidx.compose.foundation.Widgets.content(content, composer);
    }
    public static java.time.format.DateTimeFormatter j(Object p0, Object p1, Object p2) { return null; }
    public static String l(Object p0, Object p1) { return null; }
}
