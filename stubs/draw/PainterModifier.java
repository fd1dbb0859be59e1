/** Stands for Compose's Modifier.paint(painter, alignment, contentScale, alpha, colorFilter) under the name draw.PainterModifier (stand-in: images draw nothing, so the modifier is handed back as it is). */
package draw;

public final class PainterModifier {
    private PainterModifier() {
    }

    public static k1.q_2 paint(k1.q_2 modifier, graphics.ImagePainter painter, Object alignment, h2.ContentScaleSpec contentScale,
            float alpha, graphics.ColorFilter colorFilter, int defaults) {
        return modifier;
    }
}
