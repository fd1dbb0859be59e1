/** Stands for the string-building tail of a data class's toString that prints a Compose Color, under the name text.ColorText (hands on to graphics.TextColors.asString). */
package text;

public final class ColorText {
    private ColorText() {
    }

    /** Appends the colour as Color's toString prints it, then label. */
    public static void appendColor(long color, String label, StringBuilder sb) {
        sb.append(graphics.TextColors.asString(color));
        sb.append(label);
    }
}
