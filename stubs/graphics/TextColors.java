/** Stands for Compose's Color (the value class box and its Companion constants, Color.copy(alpha)) under the name graphics.TextColors (stand-in; colours are packed longs as r1.t_2 keeps them, hands on to r1.t_2). */
package graphics;

public class TextColors {
    public static final long BLACK = r1.t_2.c;
    public static final long WHITE = r1.t_2.b;
    public static final long TRANSPARENT = r1.t_2.f;
    public static final long UNSPECIFIED = r1.t_2.g;
    public static final long transparent = TRANSPARENT;
    public static final long white = WHITE;
    /** Color.Gray. */
    public static final long GRAY = r1.z_2.d(0xFF888888L);
    /** Text on an accent (enabled) control: white. */
    public static final long enabled = WHITE;
    public static final long primary = WHITE;
    public static final long base = WHITE;
    public static final long baseColor = WHITE;
    public static final long BADGE_TEXT = WHITE;
    public static final long color = WHITE;
    /** The crop frame drawn over an image: white. */
    public static final long FRAME = WHITE;
    /** A muted, disabled label: gray. */
    public static final long Disabled = GRAY;
    /** Backdrop and scrim: black. */
    public static final long backgroundColor = BLACK;
    public static final long SCRIM = BLACK;

    /** The packed colour. */
    public final long value;

    public TextColors(long value) {
        this.value = value;
    }

    /** Color equality on packed values. */
    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /** Color.toString of a packed colour. */
    public static String asString(long color) {
        return r1.t_2.i(color);
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return r1.t_2.b(alpha, color);
    }

    public static long copy(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    public static long copyWithAlpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextColors && ((TextColors) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return new r1.t_2(this.value).toString();
    }
}
