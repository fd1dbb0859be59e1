/** Stands for the colour a Material 3 divider is drawn with, under the name app.styles.DividerStyle (stand-in). */
package app.styles;

public class DividerStyle {
    public final long color;

    public DividerStyle(long color) {
        this.color = color;
    }
}
