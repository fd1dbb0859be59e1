/*
 * Composable callback that ignores the incoming int and redraws a skeleton bar with the fraction,
 * count, palette, colors and content it captured.
 */
package com.ralbetro.mca;

public final class RecomposeAction implements app.callbacks.BinaryFunction {
    public final float fraction;
    public final int count;
    public final b0.d_2 palette;
    public final long startColor;
    public final long endColor;
    public final de.a_2 content;
    public final int flags;

    public RecomposeAction(float f, int i, b0.d_2 palette, long j, long j2, de.a_2 content, int i2) {
        super();
        this.fraction = f;
        this.count = i;
        this.palette = palette;
        this.startColor = j;
        this.endColor = j2;
        this.content = content;
        this.flags = i2;
    }

    /**
     * flags is ORed with 1 before androidx.compose.runtime.s_2.R, so flags 6 is passed in as 7.
     */
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        float f = this.fraction;
        int b = androidx.compose.runtime.s_2.R(this.flags | 1);
        FileCopier.DrawSkeletonBar(f, this.count, this.palette, this.startColor, this.endColor, this.content, composer, b);
        return nd.a0_2.a;
    }
}
