package app.chat3;

import java.util.Iterator;

public final class WaveCanvasDrawer implements app.callbacks.UnaryFunction {
    public final boolean showDots;

    public final long color;

    public final androidx.compose.runtime.y2_2 phase;

    public final androidx.compose.runtime.y2_2 amplitude;

    public WaveCanvasDrawer(long color, androidx.compose.runtime.y2_2 phase, androidx.compose.runtime.y2_2 amplitude, boolean showDots) {
        this.showDots = showDots;
        this.color = color;
        this.phase = phase;
        this.amplitude = amplitude;
    }

    // Offsets and sizes are packed longs: x in the high 32 bits, y in the low 32 bits.
    @Override
    public final Object c(Object o) {
        t1.d_2 drawScope = (t1.d_2) o;
        ee.l_2.i("$this$Canvas", drawScope);
        boolean z = this.showDots;
        androidx.compose.runtime.y2_2 phaseState = this.phase;
        if (!z) {
            // The dot radius of 1.7 and the grid spacing of 12 are both passed through e0 before
            // use.
            float dotRadius = drawScope.e0((float) 1.7);
            float base = drawScope.e0(12);
            q1.b_2[] origins = new q1.b_2[2];
            // The first grid starts at 25% of the width and 45% of the height, and the second at
            // 62% and 72%.
            float firstX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 0.25F;
            float firstY = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) * 0.45F;
            long packedFirstX = Float.floatToRawIntBits(firstX);
            long firstOrigin = Float.floatToRawIntBits(firstY) & 0xffffffffL | packedFirstX << 32;
            origins[0] = new q1.b_2(firstOrigin);
            float secondX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 0.62F;
            float secondY = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) * 0.72F;
            long secondOrigin = (long) Float.floatToRawIntBits(secondX) << 32 | Float.floatToRawIntBits(secondY) & 0xffffffffL;
            origins[1] = new q1.b_2(secondOrigin);
            Iterator iterator = ad.n0_2.P(origins).iterator();
            int groupIndex = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = groupIndex + 1;
                if (groupIndex < 0) {
                    ad.n0_2.k0();
                    throw null;
                }
                long origin = ((q1.b_2) next).a;
                for (int column = 0; column < 6; column++) {
                    for (int waveIndex = 0; waveIndex < 5; waveIndex++) {
                        // Each dot gets the offset (groupIndex*2 + column + waveIndex)/12, added
                        // to phase. The fractional part folds into a triangle wave scaled to
                        // 0.18..0.68. With phase 0, offset 0 gives (1 - 1)*0.5 + 0.18 = 0.18, and
                        // offset 0.5 gives 0.68, so brightness ripples diagonally across the grid.
                        float wave = (1.0F - Math.abs((((Number) phaseState.getValue()).floatValue()
                                + (groupIndex * 2 + (column + waveIndex)) / 12.0F) % 1.0F - 0.5F) * 2.0F) * 0.5F + 0.18F;
                        float dotAlpha = ((Number) this.amplitude.getValue()).floatValue() * wave;
                        long highlight = CanvasColors.highlight;
                        // Alpha is amplitude times wave, passed through o with the bounds 0.12 and
                        // 0.62 before tinting the shared highlight color.
                        long dotColor = r1.t_2.b(ge.a_2.o(dotAlpha, 0.12F, 0.62F), highlight);
                        // Each dot sits column*base to the right of the grid origin and
                        // waveIndex*base below it.
                        float dotX = column * base + Float.intBitsToFloat((int) (origin >> 32));
                        float dotY = waveIndex * base + Float.intBitsToFloat((int) (origin & 0xffffffffL));
                        t1.d_2.s(drawScope, dotColor, dotRadius,
                                (long) Float.floatToRawIntBits(dotX) << 32 | Float.floatToRawIntBits(dotY) & 0xffffffffL,
                                null, 120);
                    }
                }
                groupIndex = nextIndex;
            }
        }
        // The track spans 64% of the width starting at 18%. Its height is e0(7), and its top is
        // e0(48) above the bottom edge.
        float trackWidth = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 0.64F;
        float trackHeight = drawScope.e0(7);
        float trackLeft = 0.18F * Float.intBitsToFloat((int) (drawScope.d() >> 32));
        float trackTop = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) - drawScope.e0(48);
        long packedLeft = Float.floatToRawIntBits(trackLeft);
        long trackTopLeft = Float.floatToRawIntBits(trackTop) & 0xffffffffL | packedLeft << 32;
        long packedWidth = Float.floatToRawIntBits(trackWidth);
        long trackSize = Float.floatToRawIntBits(trackHeight) & 0xffffffffL | packedWidth << 32;
        // Using half the height for both corner radii gives the track fully rounded ends.
        float cornerRadius = trackHeight / 2.0F;
        long packedCorner = Float.floatToRawIntBits(cornerRadius);
        long trackCorner = Float.floatToRawIntBits(cornerRadius) & 0xffffffffL | packedCorner << 32;
        t1.d_2.F(drawScope, this.color, trackTopLeft, trackSize, trackCorner, null, 240);
        // The highlight is 34% of the track width. As phase goes from 0 to 1, its left edge moves
        // from trackLeft - highlightWidth to trackLeft + trackWidth. For a track of width 100 at
        // left 18, a highlight of 34 moves from -16 to 118. o is given those same two values as
        // bounds.
        float highlightWidth = 0.34F * trackWidth;
        float highlightLeft = ((Number) phaseState.getValue()).floatValue() * (trackWidth + highlightWidth) + trackLeft - highlightWidth;
        // The highlight is drawn after the track, so it sits on top, using the shared highlight
        // color at 55% alpha.
        t1.d_2.F(drawScope, r1.t_2.b(0.55F, CanvasColors.highlight),
                (long) Float.floatToRawIntBits(ge.a_2.o(highlightLeft, trackLeft - highlightWidth, trackLeft + trackWidth)) << 32
                | Float.floatToRawIntBits(trackTop) & 0xffffffffL,
                (long) Float.floatToRawIntBits(highlightWidth) << 32 | Float.floatToRawIntBits(trackHeight) & 0xffffffffL,
                (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, null, 240);
        return nd.a0_2.a;
    }
}
