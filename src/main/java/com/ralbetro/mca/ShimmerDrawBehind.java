/*
 * Draws a moving highlight behind content. It calls DrawScope.K with the base color, then paints a
 * horizontal three-stop gradient whose position follows the fraction supplier, which is read on
 * every draw.
 */
package com.ralbetro.mca;

import app.callbacks.Function0;
import app.callbacks.Function1;
import ee.Intrinsics;
import kotlin.Unit;
import r1.Color;
import t1.DrawScope;

import java.util.List;

public final class ShimmerDrawBehind implements Function1 {
    public final long color;

    public final Function0 fraction;
    public final long highlightColor;


    public ShimmerDrawBehind(long color, Function0 fraction, long highlightColor) {
        this.color = color;
        this.fraction = fraction;
        this.highlightColor = highlightColor;
    }

    @Override
    public final Object c(Object obj) {
        DrawScope drawScope = (DrawScope) obj;

        Intrinsics.i("$this$drawBehind", drawScope);

        DrawScope.K(drawScope, this.color, 0L, 0L, 0.0f, null, 0, 126);
        Number progress = (Number) this.fraction.b();

        // Scaling by 1.8 and shifting by -0.4 moves the band centre from -0.4 to 1.4 widths. With
        // width 100, fraction 0 places the band at -75..-5, wholly left of the area, and fraction
        // 1 places it at 105..175.
        float offset = (progress.floatValue() * 1.8f) - 0.4f;
        long size = drawScope.d();
        // The width is the float held in the high 32 bits of the packed size.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float center = offset * width;

        long size2 = drawScope.d();
        float halfBand = Float.intBitsToFloat((int) (size2 >> 32)) * 0.35f;

        List colors = ad.n0_2.P(new Color[]{new Color(Color.f), new Color(this.highlightColor), new Color(Color.f)});
        // Gradient start and end packed as offsets (x, 0f)
        long start = (((long) Float.floatToRawIntBits(center - halfBand)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        long end = (((long) Float.floatToRawIntBits(center + halfBand)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);

        t1.d_2.A0(drawScope, new r1.d0_2(colors, null, start, end), 0L, drawScope.d(), 0.0f, null, 122);

        return Unit.INSTANCE;
    }
}
