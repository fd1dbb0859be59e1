/** Stands for Compose's TextStyle under the name text.TextAppearance (stand-in; u2.m0_2, the one class, implements it). */
package text;

public interface TextAppearance {
    /** TextStyle.copy$default(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, ..., mask): u2.m0_2.b. */
    static u2.m0_2 copy(u2.m0_2 style, long color, long fontSize, y2.k_2 fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, Object unused, int mask) {
        return u2.m0_2.b(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, unused, mask);
    }
}
