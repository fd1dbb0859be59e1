/*
 * Keeps every argument of one IconPlates.IconPlate call so the call can be made again later.
 * IconPlate stores a new instance in scopeUpdate.d. invoke then repeats the call with the Composer
 * it receives; its second argument is only cast to Integer and never otherwise read.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;

// Restarts IconPlates.IconPlate with the same arguments on recomposition.
public final class IconPlateContent implements app.callbacks.BinaryFunction {

    public final k1.q_2 modifier;
    public final float size;
    public final r1.q0 shape;
    public final boolean enabled;
    public final boolean hovered;
    public final long tint;
    public final r1.t_2 fillColor;
    public final r1.t_2 edgeColor;
    public final boolean animated;
    public final e1.f_2 content;
    public final int changedFlags;
    public final int flags;

    public IconPlateContent(k1.q_2 modifier, float size, r1.q0 shape, boolean enabled, boolean hovered, long tint,
            r1.t_2 fillColor, r1.t_2 edgeColor, boolean animated, e1.f_2 content, int changedFlags, int flags) {
        this.modifier = modifier;
        this.size = size;
        this.shape = shape;
        this.enabled = enabled;
        this.hovered = hovered;
        this.tint = tint;
        this.fillColor = fillColor;
        this.edgeColor = edgeColor;
        this.animated = animated;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the stored changedFlags before passing them through s_2.R. IconPlate reads
        // that bit to decide whether to call composer.X() or to fill in the defaults again.
        int i = androidx.compose.runtime.s_2.R(this.changedFlags|1);


        // flags goes through unchanged, so the same arguments count as defaulted as on the first
        // call.
        IconPlates.IconPlate(this.modifier, this.size, this.shape, this.enabled, this.hovered, this.tint,
			this.fillColor, this.edgeColor, this.animated, this.content, composer, i, this.flags);

        return nd.a0_2.a;

    }
}
