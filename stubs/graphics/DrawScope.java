/**
 * Stands for Compose's BlendModeColorFilter (ColorFilter.tint) under the name graphics.DrawScope (extends r1.l_2:
 * the blend mode, then the colour). androidx.compose.runtime.b_2 builds it as the selection handle's tint
 * (new DrawScope(5 = SrcIn, colour)); MultiCaseLambda kind 5 passes it to drawPath.
 */
package graphics;

public class DrawScope extends r1.l_2 {
    public DrawScope(int blendMode, long color) {
        super(blendMode, color);
    }
}
