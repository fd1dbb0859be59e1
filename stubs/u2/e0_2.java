/** Stands for Compose's SpanStyle under its short name (stand-in). */
package u2;

public final class e0_2 {
    public final long color;
    public final long fontSize;
    public final y2.k_2 fontWeight;
    public final Object fontStyle;
    public final Object fontFamily;
    public final long background;
    public final Object textDecoration;

    public e0_2(long color, long fontSize, y2.k_2 fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, int mask) {
        this.color = (mask & 1) != 0 ? r1.t_2.g : color;
        this.fontSize = (mask & 2) != 0 ? g3.o_2.c : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.fontStyle = (mask & 8) != 0 ? null : fontStyle;
        this.fontFamily = (mask & 32) != 0 ? null : fontFamily;
        this.background = (mask & 2048) != 0 ? r1.t_2.g : background;
        this.textDecoration = (mask & 4096) != 0 ? null : textDecoration;
    }

    private e0_2(long color, long fontSize, y2.k_2 fontWeight, Object fontStyle, Object fontFamily, long background, Object textDecoration) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.background = background;
        this.textDecoration = textDecoration;
    }

    /** merge: other's set values over these. */
    public e0_2 c(e0_2 other) {
        if (other == null) {
            return this;
        }
        return new e0_2(other.color != r1.t_2.g ? other.color : this.color, other.fontSize != g3.o_2.c ? other.fontSize : this.fontSize,
                other.fontWeight != null ? other.fontWeight : this.fontWeight, other.fontStyle != null ? other.fontStyle : this.fontStyle,
                other.fontFamily != null ? other.fontFamily : this.fontFamily, other.background != r1.t_2.g ? other.background : this.background,
                other.textDecoration != null ? other.textDecoration : this.textDecoration);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof e0_2)) {
            return false;
        }
        e0_2 o = (e0_2) other;
        return o.color == this.color && o.fontSize == this.fontSize && java.util.Objects.equals(o.fontWeight, this.fontWeight)
                && java.util.Objects.equals(o.fontStyle, this.fontStyle) && java.util.Objects.equals(o.fontFamily, this.fontFamily)
                && o.background == this.background && java.util.Objects.equals(o.textDecoration, this.textDecoration);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.color, this.fontSize, this.fontWeight, this.fontStyle, this.fontFamily, this.background, this.textDecoration);
    }
}
