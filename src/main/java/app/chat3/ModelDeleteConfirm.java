/*
 * Renders one of two Compose text blocks for a model item, chosen by the mode set at construction.
 * Both branches first ask impl.U, passing the low bit of changed and whether its low two bits
 * differ from 2. If impl.U returns false, impl.X is called and no text is emitted. Mode 0 emits
 * one text built from three pieces, the middle one being the model name. Other modes emit the name
 * and a size-and-checksum line between impl.g0() and impl.q(true).
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.runtime3.StringFormatter;

/**
 * Mode 0 renders the confirmation text for deleting the model.
 * Other modes render the model's name and a line with its size and shortened checksum.
 */
public final class ModelDeleteConfirm implements app.callbacks.BinaryFunction {
    public final UpscalerItem model;
    public final int mode;

    public ModelDeleteConfirm(UpscalerItem model, int mode) {
        this.model = model;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                Composer composer1 = (Composer) composer;
                int i = (Integer) changed;
                // Example: changed = 2 gives execute false and flag 0. Changed = 1 or 3 gives
                // execute true and flag 1.
                boolean execute = (i & 3) != 2;
                int flag = i & 1;
                ComposerImpl impl = (ComposerImpl) composer1;
                if (impl.U(flag, execute)) {
                    UpscalerItem model = this.model;
                    // A null model is allowed here; the middle piece then falls back to a fixed
                    // generic wording.
                    s0.xa_2.b(StringFormatter.concat3("确定删除 ", model != null ? model.name : "所选模型", "？模型文件会从本机移除。"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262142);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                Composer composer1 = (Composer) composer;
                int i = (Integer) changed;
                boolean execute = (i & 3) != 2;
                int flag = i & 1;
                ComposerImpl impl = (ComposerImpl) composer1;
                if (impl.U(flag, execute)) {
                    w.v_2 measurePolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer1, 0);
                    int contextHash = Long.hashCode(impl.T);
                    androidx.compose.runtime.n1_2 localMap = impl.m();
                    k1.q_2 modifier = k1.a_2.c(composer1, k1.n_2.a);
                    j2.h_2.W.getClass();
                    j2.f_2 factory = j2.g.b;

                    impl.g0();
                    if (impl.S) {
                        impl.l(factory);
                    } else {
                        impl.q0();
                    }

                    androidx.compose.runtime.s_2.P(composer1, j2.g.f, measurePolicy);
                    androidx.compose.runtime.s_2.P(composer1, j2.g.e, localMap);
                    Integer boxedContextHash = contextHash;
                    androidx.compose.runtime.s_2.P(composer1, j2.g.g, boxedContextHash);
                    androidx.compose.runtime.s_2.L(composer1, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer1, j2.g.d, modifier);

                    // This branch dereferences model with no null check, so unlike mode 0 it needs
                    // a non-null model.
                    final UpscalerItem model = this.model;
                    s0.xa_2.b(model.name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer1, 0, 24960, 241662);
                    // Example: a sizeText of "1.2 GB" gives "1.2 GB · ", then ah.q_2.j1(12,
                    // sha256), then an ellipsis.
                    String subtitle = StringFormatter.concat4(model.sizeText, " · ", ah.q_2.j1(12, model.sha256), "…");
                    androidx.compose.runtime.z2_2 typography = s0.nb_2.a;
                    s0.xa_2.b(subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.mb_2) impl.k(typography)).o, composer1, 0, 0, 131070);
                    // Pairs with impl.g0(), and both text calls stay between the two.
                    impl.q(true);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
