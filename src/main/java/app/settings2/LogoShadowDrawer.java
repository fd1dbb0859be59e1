/*
 * Paints a backdrop in three layers, in this order: a radial glow near the top-right, a fainter
 * radial shadow on the left edge, and then a 6 × 4 grid of tiny dots. Later layers draw over
 * earlier ones. Each gradient runs from its colour at a highlight-dependent alpha to transparent.
 * Every position and radius comes from the scope's size or from toPx, so the picture follows the
 * canvas dimensions.
 */
package app.settings2;

import java.util.List;

import app.callbacks.UnaryFunction;
import checks.ParameterChecks;
import kotlin.Unit;
import drawing.ProgressIndicatorScope;
import graphics.RadialBrush;
import graphics.TextColors;
import app.importer.SharedHelpers;

public final class LogoShadowDrawer implements UnaryFunction {
    public final long color;
    public final boolean highlighted;
    public final long shadowColor;
    /**
     * Colour of the dot grid only; the glow uses color and the shadow uses shadowColor.
     */
    public final long glowColor;

    public LogoShadowDrawer(long color, long shadowColor, long glowColor, boolean highlighted) {
        this.color = color;
        this.highlighted = highlighted;
        this.shadowColor = shadowColor;
        this.glowColor = glowColor;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        ProgressIndicatorScope progressIndicatorScope = (ProgressIndicatorScope) scopeArg;
        ParameterChecks.checkNotNull("$this$Canvas", progressIndicatorScope);
        // Glow alpha is 0.16 when highlighted and 0.075 otherwise.
        float glowAlpha = this.highlighted ? 0.16f : 0.075f;
        TextColors[] glowStops = {new TextColors(TextColors.withAlpha(glowAlpha, this.color)), new TextColors(TextColors.TRANSPARENT)};
        List glowColors = SharedHelpers.listOfElements(glowStops);
        // Offsets are packed as (x bits << 32) | (y bits)
        long glowCenterX = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (progressIndicatorScope.size() >> 32)) * 0.96f)) << 32;
        // The glow sits at (0.96 × width, 0), just left of the corner, with radius 0.92 × width.
        // Width 300 gives centre (288, 0) and radius 276.
        progressIndicatorScope.drawCircle(new RadialBrush(glowColors, glowCenterX | (Float.floatToRawIntBits(0.0f) & 4294967295L), Float.intBitsToFloat((int) (progressIndicatorScope.size() >> 32)) * 0.92f), Float.intBitsToFloat((int) (progressIndicatorScope.size() >> 32)) * 0.92f, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (progressIndicatorScope.size() >> 32)) * 0.96f)) << 32 | (Float.floatToRawIntBits(0.0f) & 4294967295L));
        // Shadow alpha is 0.1 when highlighted and 0.045 otherwise, each below the matching glow
        // alpha.
        float shadowAlpha = this.highlighted ? 0.1f : 0.045f;
        long shadow = this.shadowColor;
        // The shadow centre is (0, 0.86 × height), with height read from the low 32 bits of
        // size(). The radius uses width, at 0.74 × width. For a 300 × 200 canvas that gives centre
        // (0, 172) and radius 222.
        progressIndicatorScope.drawCircle(new RadialBrush(SharedHelpers.listOfElements(new TextColors[]{new TextColors(TextColors.withAlpha(shadowAlpha, shadow)), new TextColors(TextColors.TRANSPARENT)}), (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (progressIndicatorScope.size() & 4294967295L)) * 0.86f) & 4294967295L), Float.intBitsToFloat((int) (progressIndicatorScope.size() >> 32)) * 0.74f), Float.intBitsToFloat((int) (progressIndicatorScope.size() >> 32)) * 0.74f, ((long) Float.floatToRawIntBits(0.0f)) << 32 | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (progressIndicatorScope.size() & 4294967295L)) * 0.86f) & 4294967295L));
        // toPx converts the fixed 20, 18 and 58 to pixels. If toPx returned its argument
        // unchanged, width 300 would put the columns at x = 282, 262, …, 182 and the rows at y =
        // 58, 78, 98, 118.
        float dotSpacing = progressIndicatorScope.toPx(20);
        float dotsRight = Float.intBitsToFloat((int) (progressIndicatorScope.size() >> 32)) - progressIndicatorScope.toPx(18);
        float dotsTop = progressIndicatorScope.toPx(58);
        // 6 x 4 grid of small dots, laid out leftwards from the right edge
        int column = 0;
        while (column < 6) {
            int row = 0;
            while (row < 4) {
                float dotRadius = progressIndicatorScope.toPx(1);
                // Each dot has radius toPx(1). The y bits are masked before being OR-ed with the
                // shifted x, so a negative coordinate cannot corrupt the x half.
                ProgressIndicatorScope.drawCircleDefaults(progressIndicatorScope, this.glowColor, dotRadius, ((Float.floatToRawIntBits(dotsTop + (row * dotSpacing)) & 4294967295L) | (((long) Float.floatToRawIntBits(dotsRight - (column * dotSpacing))) << 32)), null, 120);
                row++;
            }
            column++;
        }
        return Unit.INSTANCE;
    }
}
