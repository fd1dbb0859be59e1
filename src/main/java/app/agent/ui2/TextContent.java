/*
 * Draws a stored image vector through d4_2.b once the composer's check on the incoming flags
 * passes. Kinds 0 and 1 run identical code that sizes the icon with IconPlateSizes.iconLargeSize.
 * Any other kind draws it with no size modifier.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.feedback.ui.IconPlateSizes;

import s0.d4_2;

public final class TextContent implements app.callbacks.BinaryFunction {
    public final int kind;
    /**
     * Shared by every kind and always passed with a null description argument.
     */
    public final w1.f_2 icon;

    public TextContent(w1.f_2 imageVector, int i) {
        this.kind = i;
        this.icon = imageVector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Declared outside the switch and assigned only by kinds 0 and 1. The default branch
        // passes null instead.
        k1.q_2 sizeModifier;
        nd.a0_2 unit = nd.a0_2.a;
        int i = this.kind;
        w1.f_2 imageVector = this.icon;
        switch (i) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The check is given bit 0 of intValue and whether the low two bits differ
                    // from 2. For example, intValue 2 takes the else path and calls X().
                    if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                        sizeModifier = w.w1_2.p(k1.n_2.a, IconPlateSizes.iconLargeSize);
                        d4_2.b(imageVector, null, sizeModifier, 0L, composer, 48, 8);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer2 = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                        sizeModifier = w.w1_2.p(k1.n_2.a, IconPlateSizes.iconLargeSize);
                        d4_2.b(imageVector, null, sizeModifier, 0L, composer2, 48, 8);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer3 = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposerImpl composerImpl = (ComposerImpl) composer3;
                    if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                        // Passes null for the modifier and 12 instead of 8 as the last argument.
                        d4_2.b(imageVector, null, null, 0L, composer3, 48, 12);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
        }
    }
}
