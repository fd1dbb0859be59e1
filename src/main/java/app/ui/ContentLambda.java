/*
 * Runs one of five composable bodies, chosen by the selector field, each taking a composer and an
 * int of change flags and returning nd.a0_2.a. The constructors fix selector, a long value and one
 * captured object: the (long, de.n_2, int) form always picks body 3, the (long, k1.q_2) form picks
 * body 0, and the three-argument form takes any selector. Each body casts captured to the type it
 * expects, so selector and captured type must agree or invoke throws ClassCastException. Bodies 0,
 * 1, 2 and the default gate their drawing on U and otherwise call X.
 */
package app.ui;

import androidx.compose.runtime.y2_2;

import app.agent4.k8_2;

import s0.d4_2;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;

import app.inference.q3;

public final class ContentLambda implements app.callbacks.BinaryFunction {
    /**
     * Values 0 to 3 pick a case; any other int reaches the default case, which casts captured to
     * String.
     */
    public final int selector;
    /**
     * Its use depends on selector: the size in case 0, the third argument of xa_2.b in case 1 and
     * the default case, the tint in case 2, and the first argument of t0.y0_2.c in case 3.
     */
    public final long value;
    public final Object captured;

    /**
     * Fixes selector at 3, so content is cast back to de.n_2 in invoke.
     */
    public ContentLambda(long value, de.n_2 content, int ignored) {
        selector = 3;
        this.value = value;
        captured = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (selector) {
            case 0: {
                k1.q_2 modifier = (k1.q_2) captured;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object;
                int changed = (Integer) object2;
                // Only low bits 10 give false: changed = 2 yields false, while 0, 1 and 3 yield
                // true.
                boolean shouldRender = (changed & 3) != 2;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                // U gets the low bit and shouldRender; when it returns false the else branch calls
                // X and nothing is emitted.
                if (composerImpl.U(changed & 1, shouldRender)) {
                    long size = this.value;
                    // 9205357640488583168L is the packed form of an unspecified size
                    if (size != 9205357640488583168L) {
                        // Each branch opens a group with its own d0 key and closes it with
                        // q(false), so the two layouts never share group state.
                        composerImpl.d0(-1244013944);
                        // Width comes from g3.h_2.b(size) and height from g3.h_2.a(size).
                        k1.q_2 sizedModifier = w.w1_2.m(modifier, g3.h_2.b(size), g3.h_2.a(size), 0.0F, 0.0F, 12);
                        h2.s0_2 measurePolicy = w.o_2.d(k1.b_2.s, false);
                        // The hash is boxed below and stored against the j2.g.g key with the other
                        // node properties.
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                        k1.q_2 materializedModifier = k1.a_2.c(composer, sizedModifier);
                        j2.h_2.W.getClass();
                        j2.f_2 constructor = j2.g.b;
                        // After g0, S decides whether the constructor is passed to l or q0 is
                        // called instead; both paths then set the same properties.
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        // Measure policy, local map, hash and materialized modifier are each
                        // stored with P under a j2.g key, with L on j2.g.h between the hash and
                        // the modifier.
                        androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
                        androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                        Integer boxedHash = keyHash;
                        androidx.compose.runtime.s_2.P(composer, j2.g.g, boxedHash);
                        androidx.compose.runtime.s_2.L(composer, j2.g.h);
                        androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedModifier);
                        // Inside the sized box d_2.b gets a null modifier with last argument 1;
                        // the else branch passes modifier itself with 0.
                        d_2.b(null, composer, 0, 1);
                        // q(true) closes the node opened by g0, then q(false) closes the d0 group,
                        // in that order.
                        composerImpl.q(true);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1243644858);
                        d_2.b(modifier, composer, 0, 0);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 1: {
                k8_2 source = (k8_2) captured;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(changed & 1, shouldRender)) {
                    // The shown text is derived from source by q3.d0 on every pass that draws.
                    String text = q3.d0(source);
                    k1.q_2 paddedModifier = w.c_2.B(k1.n_2.a, 8, 2);
                    // The style is field n of the object that k returns for nb_2.a.
                    u2.m0_2 textStyle = ((mb_2) composerImpl.k(nb_2.a)).n;
                    xa_2.b(text, paddedModifier, this.value, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 2: {
                y2_2 state = (y2_2) captured;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(changed & 1, shouldRender)) {
                    h2.s0_2 measurePolicy = w.o_2.d(k1.b_2.Z, false);
                    int keyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                    k1.n_2 modifierCompanion = k1.n_2.a;
                    k1.q_2 materializedModifier = k1.a_2.c(composer, modifierCompanion);
                    j2.h_2.W.getClass();
                    j2.f_2 constructor = j2.g.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
                    androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                    Integer boxedHash = keyHash;
                    androidx.compose.runtime.s_2.P(composer, j2.g.g, boxedHash);
                    androidx.compose.runtime.s_2.L(composer, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedModifier);
                    w1.f_2 icon = v9.y_2.o0;
                    k1.q_2 sizedModifier = w.w1_2.p(modifierCompanion, v9.x_2.b);
                    // The nb.s1_2 instance is rebuilt only when g reports state changed or the
                    // slot from R still holds l_2.a; otherwise the stored one is reused.
                    boolean stateChanged = composerImpl.g(state);
                    Object remembered = composerImpl.R();
                    if (stateChanged || remembered == androidx.compose.runtime.l_2.a) {
                        remembered = new nb.s1_2(state, 12);
                        composerImpl.n0(remembered);
                    }
                    // r1.z_2.q joins the sized modifier with the remembered callback, and value is
                    // passed as the tint argument.
                    d4_2.b(icon, null, r1.z_2.q(sizedModifier, (de.k_2) remembered), this.value, composer, 48, 0);
                    // No d0 group is opened in this case, so only the node from g0 is closed.
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 3: {
                de.n_2 content = (de.n_2) captured;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object;
                ((Integer) object2).getClass();
                // Fresh flags from s_2.R(1) replace the caller's flags before t0.y0_2.c receives
                // value and content.
                int updatedFlags = androidx.compose.runtime.s_2.R(1);
                t0.y0_2.c(this.value, content, composer, updatedFlags);
                return nd.a0_2.a;
            }
            default: {
                String text = (String) captured;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(changed & 1, shouldRender)) {
                    k1.q_2 paddedModifier = w.c_2.B(k1.n_2.a, 12, 10);
                    u2.m0_2 textStyle = ((mb_2) composerImpl.k(nb_2.a)).l_3;
                    // ge.a_2.Q(18) gives the value passed in the ninth slot of xa_2.b, left at 0L
                    // in case 1.
                    long lineHeight = ge.a_2.Q(18);
                    // Differs from case 1 in padding 12 and 10, style field l_3, that ninth value,
                    // a second flag of 48 and mask 129016.
                    xa_2.b(text, paddedModifier, this.value, 0L, null, null, 0L, null, lineHeight, 0, false, 0, 0, textStyle, composer, 48, 48, 129016);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }

    /**
     * Fixes selector at 0, so modifier is cast back to k1.q_2 in invoke.
     */
    public ContentLambda(long value, k1.q_2 modifier) {
        selector = 0;
        this.value = value;
        captured = modifier;
    }

    /**
     * Takes captured first and selector last, so callers must match selector to captured's type
     * themselves.
     */
    public ContentLambda(Object captured, long value, int selector) {
        this.selector = selector;
        this.captured = captured;
        this.value = value;
    }
}
