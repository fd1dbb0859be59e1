/** Stands for Compose's DrawModifierKt (Modifier.drawBehind) under the name draw.DrawModifierKt (hands on to graphics.Shapes.drawWith; the stand-in draws nothing). */
package draw;

public final class DrawModifierKt {
    private DrawModifierKt() {
    }

    public static androidx.compose.ui.Modifier drawBehind(k1.q_2 modifier, Object block) {
        return graphics.Shapes.drawWith(modifier, block);
    }
}
