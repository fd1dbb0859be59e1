/*
 * Composable body that, unless the composer skips it, emits a box node and within it a row node.
 * Each node is set up by the same sequence: g0, then l or q0 chosen by composerImpl.S, then the
 * policy, local-map, hash, block and modifier setters. Inside the row it calls contentPadding with
 * the row scope. After the row's q(true) it builds an indicator with c7_2.a, coloured by
 * McaControlsKt.colorOrDefault of this.color and a value read from j1_2.a.
 */
package app.feedback.ui;

import androidx.compose.runtime.n1_2;

import app.callbacks.ModifierBlock;

import com.ralbetro.mca.StateTransform;

import j2.c2_2;

import s0.c7_2;
import s0.j1_2;

import w.r1_2;
import w.s1_2;
import w.u1_2;
import w.w1_2;

public final class PageContent implements de.o_2 {

    public final boolean enabled;

    public final e1.f_2 contentPadding;

    public final long color;

    public PageContent(boolean enabled, e1.f_2 contentPadding, long color) {
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.color = color;
    }

    @Override
    public final Object f(Object a, Object b, Object c) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) b;
        int num = (Integer) c;
        // z is false only when bit 16 is set and bit 1 is clear: num 16 gives false, while 0 and
        // 17 give true.
        boolean z = (num & 17) != 16;
        int i1 = num & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        c2_2 applier = composerImpl.a;
        if (composerImpl.U(i1, z)) {
            // Outer box holding a row with the content and the progress indicator.
            h2.s0_2 boxPolicy = w.o_2.d(k1.b_2.Z, false);
            int hashCode = Long.hashCode(composerImpl.T);
            n1_2 localMap = composerImpl.m();
            k1.n_2 modifier = k1.n_2.a;
            k1.q_2 boxModifier = k1.a_2.c(composer, modifier);
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            // Both nodes use j2.g.b as factory; which of l and q0 runs depends only on
            // composerImpl.S.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setPolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, setPolicy, boxPolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
            Integer integer = hashCode;
            j2.e_2 setHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composer, setHash, integer);
            j2.d_2 nodeSetterBlock = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, nodeSetterBlock);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, setModifier, boxModifier);
            boolean enabled = this.enabled;
            boolean changed = composerImpl.h(enabled);
            Object transform = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            // The StateTransform is rebuilt and stored only when enabled changed or the slot holds
            // the sentinel l_2.a; otherwise the cached one is reused.
            if (changed || transform == empty) {
                transform = new StateTransform(enabled, 21);
                composerImpl.n0(transform);
            }
            // The row modifier starts from the bare k1.n_2.a, not from boxModifier.
            k1.q_2 rowModifier = o1.h_2.f(modifier, (de.k_2) transform);
            s1_2 rowPolicy = r1_2.a(w.i_2.e, k1.b_2.t0, composer, 54);
            int hashCode1 = Long.hashCode(composerImpl.T);
            n1_2 localMap1 = composerImpl.m();
            k1.q_2 rowModifier1 = k1.a_2.c(composer, rowModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setPolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap1);
            // This single call takes hashCode1 with the same hash setter and block that the box
            // applied in two separate calls.
            s.z_2.u(hashCode1, composer, setHash, composer, nodeSetterBlock);
            androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier1);
            u1_2 rowScope = u1_2.a;
            Integer changedFlags = 54;
            this.contentPadding.f(rowScope, composer, changedFlags);
            composerImpl.q(true);
            k1.q_2 indicatorModifier = w1_2.p(w1_2.x(w.s_2.a.b(), 3), IconPlateSizes.iconSmallSize);
            // ModifierBlock(6) has no key, so it is created once when the slot is empty and reused
            // afterwards.
            Object block = composerImpl.R();
            if (block == empty) {
                block = new ModifierBlock(6);
                composerImpl.n0(block);
            }
            k1.q_2 indicator = r2.q_2.a(indicatorModifier, (de.k_2) block);
            long j = ((r1.t_2) composerImpl.k(j1_2.a)).a;
            c7_2.a(indicator, McaControlsKt.colorOrDefault(this.color, j), 2, 0L, 0, 0.0F, composer, 384, 56);
            composerImpl.q(true);
        } else {
            // The skipped path calls only X and emits no node.
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
