/*
 * Composable content blocks chosen by kind, each using the stored size and spacing. Kind 0 draws
 * the text "API" in the color read from a State, kind 1 calls ComponentFactory.SizedContent with a
 * stored k1.q_2, and other kinds call s0.i_2.b with a stored e1.f_2. The state field is cast per
 * kind, so it must hold the type that kind expects or invoke throws ClassCastException.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

public final class SettingsCardLambda implements app.callbacks.BinaryFunction {
    public final float size;
    public final float spacing;
    public final Object state;
    public final int kind;

    /**
     * This constructor always builds kind 0.
     */
    public SettingsCardLambda(float f, float f2, State state) {
        this.kind = 0;
        this.size = f;
        this.spacing = f2;
        this.state = state;
    }

    public SettingsCardLambda(float f, float f2, Object obj, int i, int i2) {
        this.kind = i2;
        this.size = f;
        this.spacing = f2;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean changed;
        switch (this.kind) {
            case 0:
                State color = (State) this.state;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Flags 2 give changed false and flags 3 give true. composerImpl.U receives the
                // lowest flag bit together with this result, and when it returns false only
                // composerImpl.X runs.
                if ((intValue & 3) != 2) {
                    changed = true;
                } else {
                    changed = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, changed)) {
                    k1.q_2 sizedModifier = w.c_2.B(k1.n_2.a, this.size, this.spacing);
                    u2.m0_2 textStyle = u2.m0_2.b(
                        ((s0.mb_2) composerImpl.k(s0.nb_2.a)).o, 0,
                        ge.a_2.Q(10), null, null, 0, 0, null, 16777213);
                    s0.xa_2.b("API", sizedModifier, ((r1.t_2) color.getValue()).a, 0, y2.k_2.o0, null, 0, null, 0, 0, false, 0, 0, textStyle, composer, 1572870, 0, 131000);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            case 1:
                k1.q_2 modifier = (k1.q_2) this.state;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The second argument is unboxed only to require a Number and its value is not
                // used; a fixed 55 goes through s_2.R instead.
                ComponentFactory.SizedContent(this.size, this.spacing, modifier, composer2, androidx.compose.runtime.s_2.R(55));
                break;
            default:
                e1.f_2 hold = (e1.f_2) this.state;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                s0.i_2.b(this.size, this.spacing, hold, composer3, androidx.compose.runtime.s_2.R(439));
                break;
        }
        return nd.a0_2.a;
    }
}
