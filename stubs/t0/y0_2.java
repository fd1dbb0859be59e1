/** Stands for a Compose (foundation/material3/animation) class under its short name t0.y0_2 (plain stand-in). */
package t0;

public class y0_2 {
    public y0_2() {}
    /** ProvideContentColor(color, content): the content (the colour is read per text). */
    public static void c(long color, Object content, Object composer, int changed) {
        androidx.compose.foundation.Widgets.content(content, composer);
    }
}
