/** Stands for Compose's BorderStroke(width, color) under the name borders.Borders (stand-in). */
package borders;

public final class Borders {
    private Borders() {
    }

    /** BorderStroke(width, color). */
    public static Border of(float width, long color) {
        return new Border(width, color);
    }
}
