/** Stands for Compose's MultiParagraph under its short name (stand-in). */
package u2;

public class n_2 {

    /** getLineForOffset(offset): the stand-in keeps no lines, so every offset is on line 0. */
    public int d(int offset) {
        return 0;
    }

    /** paint(canvas, brush, alpha, shadow, decoration, drawStyle): the stand-in draws text through TextViews, not on a canvas. */
    public static void j(n_2 paragraphs, r1.r_2 canvas, r1.p_2 brush, float alpha, r1.p0 shadow, f3.l_2 decoration, t1.e_2 drawStyle) {
    }

    /** paint(canvas, color, shadow, decoration, drawStyle): as j, nothing is drawn on the canvas. */
    public static void i(n_2 paragraphs, r1.r_2 canvas, long color, r1.p0 shadow, f3.l_2 decoration, t1.e_2 drawStyle) {
    }
}
