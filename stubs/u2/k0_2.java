/** Stands for Compose's TextLinkStyles under its short name (stand-in): a style, b focused, c hovered, d pressed. */
package u2;

public class k0_2 {
    public final e0_2 a;
    public final e0_2 b;
    public final e0_2 c;
    public final e0_2 d;

    public k0_2() {
        this(null, null, null, null);
    }

    public k0_2(e0_2 style, e0_2 focusedStyle, e0_2 hoveredStyle, e0_2 pressedStyle) {
        this.a = style;
        this.b = focusedStyle;
        this.c = hoveredStyle;
        this.d = pressedStyle;
    }
}
