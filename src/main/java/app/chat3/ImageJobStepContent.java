/*
 * Stores the arguments of one of two rendering calls and makes that call when invoked with a
 * composer. variant picks the target: 0 calls ComponentFactory.render, and any other value calls
 * s0.i_2.c with the same arguments in the same order. The two paths differ only in how the two
 * stored flag words are turned into the final arguments.
 */
package app.chat3;

public final class ImageJobStepContent implements app.callbacks.BinaryFunction {
    public final de.a_2 onAction;
    public final int variant;
    public final k1.q_2 shape;
    public final e1.f_2 modifier;
    public final de.n_2 trailing;
    public final de.n_2 content;
    public final de.n_2 leading;
    public final r1.q0 colors;
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final float characteristics;
    public final k3.v_2 elevation;
    /**
     * changedFlags and changedFlags1 become the last two arguments of the call, after the
     * composer; invoke shows how each path transforms them.
     */
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * variant comes last here but is read first; the other parameters follow the call's argument
     * order, apart from the composer, which invoke supplies.
     */
    public ImageJobStepContent(de.a_2 onAction, e1.f_2 modifier, k1.q_2 shape, de.n_2 content, de.n_2 trailing, de.n_2 leading, r1.q0 colors, long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, float characteristics, k3.v_2 elevation, int changedFlags, int changedFlags1, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.modifier = modifier;
        this.shape = shape;
        this.content = content;
        this.trailing = trailing;
        this.leading = leading;
        this.colors = colors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.characteristics = characteristics;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        int variant = this.variant;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2)obj;
        switch(variant) {
            case 0: {
                ((Number)obj1).intValue();
                // Path 0 passes changedFlags with bit 1 set through androidx.compose.runtime.s_2.R
                // and leaves changedFlags1 unchanged; for example, changedFlags 6 becomes R(7).
                int i = this.changedFlags;
                int i1 = androidx.compose.runtime.s_2.R(i | 1);
                ComponentFactory.render(this.onAction, this.modifier, this.shape, this.content, this.trailing, this.leading, this.colors, this.containerColor, this.contentColor, this.disabledContainerColor, this.disabledContentColor, this.characteristics, this.elevation, composer, i1, this.changedFlags1);
                return nd.a0_2.a;
            }
            default: {
                ((Number)obj1).intValue();
                // The other paths also pass R(changedFlags | 1), but they additionally run
                // changedFlags1 through R, without setting its low bit.
                int i2 = this.changedFlags;
                int i3 = androidx.compose.runtime.s_2.R(i2 | 1);
                int i4 = this.changedFlags1;
                int i5 = androidx.compose.runtime.s_2.R(i4);
                s0.i_2.c(this.onAction, this.modifier, this.shape, this.content, this.trailing, this.leading, this.colors, this.containerColor, this.contentColor, this.disabledContainerColor, this.disabledContentColor, this.characteristics, this.elevation, composer, i3, i5);
                return nd.a0_2.a;
            }
        }
    }
}
