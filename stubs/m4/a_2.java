/** Stands for media3's Cue.Builder (m4.a_2; stand-in: its fields under their short names in media3's order, a() = build()). */
package m4;

public class a_2 {
    /** text */
    public CharSequence a;
    /** bitmap */
    public android.graphics.Bitmap b;
    /** textAlignment */
    public android.text.Layout.Alignment c;
    /** multiRowAlignment */
    public android.text.Layout.Alignment d;
    /** line */
    public float e = -3.4028235E38F;
    /** lineType */
    public int f = Integer.MIN_VALUE;
    /** lineAnchor */
    public int g = Integer.MIN_VALUE;
    /** position */
    public float h = -3.4028235E38F;
    /** positionAnchor */
    public int i = Integer.MIN_VALUE;
    /** textSizeType */
    public int j = Integer.MIN_VALUE;
    /** textSize */
    public float k = -3.4028235E38F;
    /** size */
    public float l = -3.4028235E38F;
    /** bitmapHeight */
    public float m = -3.4028235E38F;
    /** windowColorSet */
    public boolean n;
    /** windowColor */
    public int o = -16777216;
    /** verticalType */
    public int p = Integer.MIN_VALUE;
    /** shearDegrees */
    public float q;
    /** zIndex */
    public int r;

    /** build(). */
    public b_2 a() {
        return new b_2(a, c, d, b, e, f, g, h, i, j, k, l, m, n, o, p, q, r);
    }
}
