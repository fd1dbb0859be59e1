/** Stands for a Compose graphics value under the name DrawModifiers (stand-in); drawBehind is Modifier.drawBehind (draw.DrawModifierKt; the stand-in draws nothing). */
package r1;

public final class DrawModifiers {
    /**
     * graphicsLayer with the layer options given (app.ui.compose.ScreenLambda passes a blur of the background's radius
     * on both axes): the stand-in's views draw no layer effects, so the modifier is handed back as it is.
     */
    public static androidx.compose.ui.Modifier q(k1.q_2 modifier, o1.ResizeOptions options) {
        return androidx.compose.ui.ModifierChain.as(modifier);
    }

    public static androidx.compose.ui.Modifier drawBehind(k1.q_2 modifier, Object block) {
        return draw.DrawModifierKt.drawBehind(modifier, block);
    }
}
