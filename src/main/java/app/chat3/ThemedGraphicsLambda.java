/*
 * Single-argument callback whose mode, fixed at construction, chooses how the shared State value
 * is applied to the argument on each call. Most modes cast the argument to r1.n0_2, call ee.l_2.i
 * on it, and pass the state's current float to one setter: h, b, or both j and k with the same
 * number. Modes 5, 14 and 18 issue drawing calls instead. The state is read inside every call, so
 * each call uses its latest value, and every path returns nd.a0_2.a.
 */
package app.chat3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public class ThemedGraphicsLambda implements app.callbacks.UnaryFunction {
    /**
     * Any value without its own case, including negatives and anything above 18, takes the default
     * branch, which calls h just as mode 0 does.
     */
    public final int mode;
    /**
     * Holds a Number for the layer modes, a Boolean for mode 5, an r1.t_2 for mode 14 and a Number
     * in degrees for mode 18. Only mode 12 checks it for null.
     */
    public final androidx.compose.runtime.State value;

    public ThemedGraphicsLambda(androidx.compose.runtime.State state, int mode) {
        this.mode = mode;
        this.value = state;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.mode) {
            case 0:
                r1.n0_2 graphicsScope = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", graphicsScope);
                graphicsScope.h(((Number) this.value.getValue()).floatValue());
                return nd.a0_2.a;
            case 1:
                r1.n0_2 graphicsScope2 = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", graphicsScope2);
                androidx.compose.runtime.State state = this.value;
                // j and k get the same number, so a value of 1.5 sets both to 1.5; modes 9 and 17
                // do the same.
                graphicsScope2.j(((Number) state.getValue()).floatValue());
                graphicsScope2.k(((Number) state.getValue()).floatValue());
                return nd.a0_2.a;
            case 2:
                r1.n0_2 graphicsScope3 = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", graphicsScope3);
                graphicsScope3.b(((Number) this.value.getValue()).floatValue());
                return nd.a0_2.a;
            case 3:
                r1.n0_2 graphicsScope4 = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", graphicsScope4);
                graphicsScope4.h(((Number) this.value.getValue()).floatValue());
                return nd.a0_2.a;
            case 4:
                r1.n0_2 graphicsScope5 = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", graphicsScope5);
                graphicsScope5.b(((Number) this.value.getValue()).floatValue());
                return nd.a0_2.a;
            case 5:
                j2.h0_2 drawContext = (j2.h0_2) obj;
                ee.l_2.i("$this$drawWithContent", drawContext);
                // baseColor is used twice: it goes to K before a() runs, and it is the color at
                // stop 1.0, so the band ends in that same color.
                long baseColor = r1.t_2.b;
                t1.d_2.K(drawContext, baseColor, 0L, 0L, 0.0f, null, 0, 62);
                drawContext.a();
                // The band is issued after a() returns and only while the Boolean is true; with
                // false, only K and a() run.
                if (((Boolean) this.value.getValue()).booleanValue()) {
                    // Fade height, capped at a tenth of the drawing height
                    float fadeHeight = drawContext.e0(20);
                    // The cap is 0.1 times the float in the low half of a.d(). A low half of 150
                    // gives a cap of 15, so an e0(20) of 40 is cut to 15, while an e0(20) of 10
                    // stays 10.
                    float maxFadeHeight = Float.intBitsToFloat((int) (drawContext.a.d() & 4294967295L)) * 0.1f;
                    if (fadeHeight > maxFadeHeight) {
                        fadeHeight = maxFadeHeight;
                    }
                    Float startStop = Float.valueOf(0.0f);
                    long fadeColor = r1.t_2.f;
                    Pair[] pairArr = {new Pair(startStop, new r1.t_2(fadeColor)), new Pair(Float.valueOf(1.0f), new r1.t_2(baseColor))};
                    Pair[] stops = Arrays.copyOf(pairArr, 2);
                    // Offsets are packed as (x bits << 32) | (y bits)
                    long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L;
                    long end = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(fadeHeight) & 4294967295L;
                    // The pairs are split into parallel color and position lists in the same
                    // order, so index i of each list describes the same stop in the r1.d0_2 brush.
                    ArrayList colors = new ArrayList(stops.length);
                    for (int i = 0; i < stops.length; i++) {
                        colors.add(new r1.t_2(((r1.t_2) stops[i].getSecond()).a));
                    }
                    ArrayList positions = new ArrayList(stops.length);
                    for (int i = 0; i < stops.length; i++) {
                        positions.add(Float.valueOf(((Number) stops[i].getFirst()).floatValue()));
                    }
                    t1.d_2.A0(drawContext, new r1.d0_2(colors, positions, start, end), 0L, 0L, 0.0f, null, 62);
                }
                return nd.a0_2.a;
            case 6:
                r1.n0_2 graphicsScope6 = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", graphicsScope6);
                graphicsScope6.h(((Number) this.value.getValue()).floatValue());
                return nd.a0_2.a;
            case 7:
                r1.n0_2 graphicsScope7 = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", graphicsScope7);
                graphicsScope7.h(((Number) this.value.getValue()).floatValue());
                return nd.a0_2.a;
            case 8:
                r1.n0_2 graphicsScope8 = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", graphicsScope8);
                graphicsScope8.h(((Number) this.value.getValue()).floatValue());
                return nd.a0_2.a;
            case 9:
                r1.n0_2 graphicsScope9 = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", graphicsScope9);
                androidx.compose.runtime.State state2 = this.value;
                graphicsScope9.j(((Number) state2.getValue()).floatValue());
                graphicsScope9.k(((Number) state2.getValue()).floatValue());
                return nd.a0_2.a;
            case 10:
                r1.n0_2 graphicsScope10 = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", graphicsScope10);
                graphicsScope10.h(((Number) this.value.getValue()).floatValue());
                return nd.a0_2.a;
            case 11:
                r1.n0_2 graphicsScope11 = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", graphicsScope11);
                graphicsScope11.h(((Number) this.value.getValue()).floatValue());
                return nd.a0_2.a;
            case 12:
                r1.n0_2 graphicsScope12 = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", graphicsScope12);
                androidx.compose.runtime.State state3 = this.value;
                // The only case that tolerates a null State; h then gets 0.0f.
                graphicsScope12.h(state3 != null ? ((Number) state3.getValue()).floatValue() : 0.0f);
                return nd.a0_2.a;
            case 13:
                r1.n0_2 graphicsScope13 = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", graphicsScope13);
                graphicsScope13.h(((Number) this.value.getValue()).floatValue());
                return nd.a0_2.a;
            case 14:
                t1.d_2 drawScope = (t1.d_2) obj;
                long color = ((r1.t_2) this.value.getValue()).a;
                // Nothing is drawn when the color equals r1.t_2.g; any other color goes to K once
                // per call.
                if (!r1.t_2.c(color, r1.t_2.g)) {
                    t1.d_2.K(drawScope, color, 0L, 0L, 0.0f, null, 0, 126);
                }
                return nd.a0_2.a;
            case 15:
                ((r1.n0_2) obj).b(((Number) this.value.getValue()).floatValue());
                return nd.a0_2.a;
            case 16:
                r1.n0_2 graphicsScope14 = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", graphicsScope14);
                graphicsScope14.b(((Number) this.value.getValue()).floatValue());
                return nd.a0_2.a;
            case 17:
                r1.n0_2 graphicsScope15 = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", graphicsScope15);
                androidx.compose.runtime.State state4 = this.value;
                graphicsScope15.j(((Number) state4.getValue()).floatValue());
                graphicsScope15.k(((Number) state4.getValue()).floatValue());
                return nd.a0_2.a;
            case 18:
                t1.d_2 canvasScope = (t1.d_2) obj;
                ee.l_2.i("$this$Canvas", canvasScope);
                // The center is 0.78 of the high-half float of d() and 0.47 of the low-half float,
                // so halves of 200 and 100 give (156, 47).
                float centerX = Float.intBitsToFloat((int) (canvasScope.d() >> 32)) * 0.78f;
                float centerY = Float.intBitsToFloat((int) (canvasScope.d() & 4294967295L)) * 0.47f;
                // Offsets are packed as (x bits << 32) | (y bits)
                long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L;
                // The radius is 0.4 of what q1.e_2.b returns for the same packed value: a result
                // of 100 gives radius 40, a glow radius of 76 and an inner ring of 24.8.
                float radius = q1.e_2.b(canvasScope.d()) * 0.4f;
                r1.t_2[] glowColors = new r1.t_2[2];
                long glowColor = r1.t_2.b(0.26f, r1.z_2.d(4283207167L));
                glowColors[0] = new r1.t_2(glowColor);
                long glowEdgeColor = r1.t_2.f;
                glowColors[1] = new r1.t_2(glowEdgeColor);
                List glowColorList = ad.n0_2.P(glowColors);
                float glowRadius = 1.9f * radius;
                // The r1.l0_2 brush and Q share the same glowRadius and center, so the two-color
                // glow is centered on the rings.
                canvasScope.Q(new r1.l0_2(glowColorList, center, glowRadius), glowRadius, center);
                float strokeWidth = 1;
                t1.d_2.s(canvasScope, r1.t_2.b(0.25f, r1.z_2.d(4287280376L)), radius, center,
                        new t1.h_2(canvasScope.e0(strokeWidth), 0.0f, 0, 0, 30), 104);
                t1.d_2.s(canvasScope, r1.t_2.b(0.11f, r1.z_2.d(4287280376L)), radius * 0.62f, center,
                        new t1.h_2(canvasScope.e0(strokeWidth), 0.0f, 0, 0, 30), 104);
                // Three horizontal lines across the full width
                for (int i = 1; i < 4; i++) {
                    // For i = 1, 2 and 3 the factor is 0.41, 0.58 and 0.75, so with a low half of
                    // 100 the lines sit at y = 41, 58 and 75.
                    float lineY = (i * 0.17f + 0.24f) * Float.intBitsToFloat((int) (canvasScope.d() & 4294967295L));
                    long lineColor = r1.t_2.b(0.028f, r1.t_2.c);
                    long lineStart = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(lineY) & 4294967295L;
                    long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasScope.d() >> 32)));
                    // Each line ends at the high-half float of d() on the same y, packed by hand
                    // with widthBits in the high half.
                    t1.d_2.c0(canvasScope, lineColor, lineStart, Float.floatToRawIntBits(lineY) & 4294967295L | widthBits << 32, canvasScope.e0(strokeWidth), 0, 496);
                }
                // The state is read as degrees and converted to radians. At 0 degrees the outer
                // dot sits at (cx + radius, cy), and at 180 degrees at (cx − radius, cy).
                double angle = ((Number) this.value.getValue()).doubleValue() * 3.141592653589793d / 180.0d;
                int centerXBits = (int) (center >> 32);
                float orbitCenterX = Float.intBitsToFloat(centerXBits);
                float dotX = (float) Math.cos(angle) * radius + orbitCenterX;
                int centerYBits = (int) (center & 4294967295L);
                float orbitCenterY = Float.intBitsToFloat(centerYBits);
                float dotY = (float) Math.sin(angle) * radius + orbitCenterY;
                long dot = (long) Float.floatToRawIntBits(dotX) << 32 | Float.floatToRawIntBits(dotY) & 4294967295L;
                // s is called twice at the same point, first with e0(9) and then with e0(3) in
                // another color, so the second call is issued last.
                t1.d_2.s(canvasScope, r1.t_2.b(0.16f, r1.z_2.d(4287280376L)), canvasScope.e0(9), dot, null, 120);
                t1.d_2.s(canvasScope, r1.z_2.d(4292668159L), canvasScope.e0(3), dot, null, 120);
                float innerCenterX = Float.intBitsToFloat(centerXBits);
                // The inner dot stays a fixed phase offset in radians ahead of the outer one, on
                // the 0.62 ring, so both dots move together as the state changes.
                double innerAngle = angle + 2.199114857512855d;
                float innerDotX = (float) Math.cos(innerAngle) * radius * 0.62f + innerCenterX;
                float innerCenterY = Float.intBitsToFloat(centerYBits);
                float innerDotY = (float) Math.sin(innerAngle) * radius * 0.62f + innerCenterY;
                long innerDot = (long) Float.floatToRawIntBits(innerDotX) << 32 | Float.floatToRawIntBits(innerDotY) & 4294967295L;
                t1.d_2.s(canvasScope, r1.t_2.b(0.82f, r1.z_2.d(4287280376L)), canvasScope.e0(2), innerDot, null, 120);
                return nd.a0_2.a;
            default:
                r1.n0_2 graphicsScope16 = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", graphicsScope16);
                graphicsScope16.h(((Number) this.value.getValue()).floatValue());
                return nd.a0_2.a;
        }
    }
}
