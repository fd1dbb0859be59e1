/*
 * Paints one soft radial glow on a canvas scope. The circle has radius 0.92 × width and is centred
 * on the top-right corner, and it is filled with a gradient that runs from the given colour at
 * partial alpha to transparent.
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

public final class LogoGlowDrawer implements UnaryFunction {
    public final long color;
    public final boolean highlighted;

    public LogoGlowDrawer(long color, boolean highlighted) {
        this.color = color;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        ProgressIndicatorScope progressIndicatorScope = (ProgressIndicatorScope) scopeArg;
        ParameterChecks.checkNotNull("$this$Canvas", progressIndicatorScope);
        // When highlighted, the glow is twice as strong: alpha is 0.15 instead of 0.075.
        float glowAlpha = this.highlighted ? 0.15f : 0.075f;
        TextColors[] glowStops = {new TextColors(TextColors.withAlpha(glowAlpha, this.color)), new TextColors(TextColors.TRANSPARENT)};
        List glowColors = SharedHelpers.listOfElements(glowStops);
        // Center at the top-right corner, packed as (x bits << 32) | (y bits)
        long glowCenterX = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (progressIndicatorScope.size() >> 32)))) << 32;
        // Width is read from the high 32 bits of size(). The & 4294967295L mask keeps y's bits
        // from sign-extending into x. The brush and the circle share the same centre and radius;
        // for example, width 200 gives centre (200, 0) and radius 184.
        progressIndicatorScope.drawCircle(new RadialBrush(glowColors, glowCenterX | (Float.floatToRawIntBits(0.0f) & 4294967295L), Float.intBitsToFloat((int) (progressIndicatorScope.size() >> 32)) * 0.92f), Float.intBitsToFloat((int) (progressIndicatorScope.size() >> 32)) * 0.92f, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (progressIndicatorScope.size() >> 32)))) << 32 | (Float.floatToRawIntBits(0.0f) & 4294967295L));
        return Unit.INSTANCE;
    }
}
