/** Stands for Compose's TextStyle under its short name (stand-in): the values a TextView takes (colour, size, weight, family, spacing, line height, alignment). */
package u2;

public final class m0_2 implements text.TypeStyle, text.TextStyleSpec, text.TextAppearance, text.TextStyling, text.TextLook, typography.TextStyleSpec, textstyle.TextAppearance, textstyle.TextStyleAlias, typography.TextLook {
    /** TextStyle.Default. */
    public static final m0_2 d = new m0_2(r1.t_2.g, g3.o_2.c, null, g3.o_2.c, 0, g3.o_2.c, 0);
    public final long color;
    public final long fontSize;
    public final y2.k_2 fontWeight;
    public final Object fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;
    /** The style's span part (TextStyle.spanStyle), built from its colour, size, weight, family and spacing. */
    public final e0_2 a;

    private m0_2(long color, long fontSize, y2.k_2 fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.a = new e0_2(color, fontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null, null, null, 0L, null, null, 0x3B18);
    }

    /** TextStyle.color. */
    public long c() {
        return this.color;
    }

    /** TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight) with a default mask (a set bit takes the default). */
    public m0_2(long color, long fontSize, y2.k_2 fontWeight, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this((mask & 1) != 0 ? r1.t_2.g : color, (mask & 2) != 0 ? g3.o_2.c : fontSize, (mask & 4) != 0 ? null : fontWeight,
                null, (mask & 128) != 0 ? g3.o_2.c : letterSpacing, (mask & 32768) != 0 ? 0 : textAlign,
                (mask & 131072) != 0 ? g3.o_2.c : lineHeight);
    }

    /** copy(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, ...) with a default mask (a set bit keeps style's value). */
    public static m0_2 b(m0_2 style, long color, long fontSize, y2.k_2 fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, Object unused, int mask) {
        return new m0_2((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight, (mask & 32) != 0 ? style.fontFamily : fontFamily,
                (mask & 128) != 0 ? style.letterSpacing : letterSpacing, style.textAlign,
                (mask & 131072) != 0 ? style.lineHeight : lineHeight);
    }

    /** copy$default(...) under its compiled name: the same as b. */
    public static m0_2 copy$default(m0_2 style, long color, long fontSize, y2.k_2 fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, Object unused, int mask) {
        return b(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, unused, mask);
    }

    /** copy(...) under Compose's own name: the same as b. */
    public static m0_2 copy(m0_2 style, long color, long fontSize, y2.k_2 fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, Object unused, int mask) {
        return b(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, unused, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof m0_2)) {
            return false;
        }
        m0_2 o = (m0_2) other;
        return o.color == this.color && o.fontSize == this.fontSize && java.util.Objects.equals(o.fontWeight, this.fontWeight)
                && java.util.Objects.equals(o.fontFamily, this.fontFamily) && o.letterSpacing == this.letterSpacing
                && o.textAlign == this.textAlign && o.lineHeight == this.lineHeight;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.color, this.fontSize, this.fontWeight, this.fontFamily, this.letterSpacing, this.textAlign, this.lineHeight);
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + Long.toHexString(this.color) + ", fontSize=" + g3.o_2.value(this.fontSize) + ", fontWeight=" + this.fontWeight + ")";
    }
}
