/** Stands for Compose's BoxWithConstraintsScope under its short name w.t_2 (stand-in): the box's largest size, taken as the display's. */
package w;

public class t_2 implements layout.BoxWithConstraintsScope, app.layout.ConstrainedBoxScope {
    /** maxWidth and maxHeight in dp. */
    public final float maxWidth;
    public final float maxHeight;
    /** The constraints, packed (bounded width and height up to the display's size in px). */
    public final long b;

    public t_2(float maxWidth, float maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        android.util.DisplayMetrics m = android.content.res.Resources.getSystem().getDisplayMetrics();
        this.b = g3.a_2.pack(0, Math.round(maxWidth * m.density), 0, Math.round(maxHeight * m.density));
    }

    /** The scope for the display this process shows on. */
    public static t_2 ofDisplay() {
        android.util.DisplayMetrics m = android.content.res.Resources.getSystem().getDisplayMetrics();
        return new t_2(m.widthPixels / m.density, m.heightPixels / m.density);
    }

    /** maxHeight. */
    public float a() {
        return this.maxHeight;
    }

    /** maxWidth. */
    public float b() {
        return this.maxWidth;
    }

    /** Modifier.align(alignment) of a child within the box. */
    public androidx.compose.ui.Modifier a(k1.q_2 modifier, Object alignment) {
        return s_2.a.a(modifier, alignment);
    }

    @Override
    public String toString() {
        return "BoxWithConstraintsScope(maxWidth=" + this.maxWidth + ", maxHeight=" + this.maxHeight + ")";
    }
}
