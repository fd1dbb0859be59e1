/** Stands for a Compose graphics value under the name DrawModifiers (stand-in); drawBehind is Modifier.drawBehind (draw.DrawModifierKt; the stand-in draws nothing). */
package r1;

public final class DrawModifiers {
    public static androidx.compose.ui.Modifier drawBehind(k1.q_2 modifier, Object block) {
        return draw.DrawModifierKt.drawBehind(modifier, block);
    }
}
