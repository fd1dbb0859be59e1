/*
 * Composables that hold and show a shared feedback state. rememberFeedbackState builds a
 * MessageLauncher over a remembered scope object. WithFeedbackState provides that launcher through
 * LocalFeedbackState, and rememberFeedbackAction reads it back and wraps it in a unary callback.
 * FeedbackSnackbar opens a popup placed by AnchorPositionProvider, and the popup's content calls
 * FeedbackOverlay. FeedbackOverlay animates whatever value the launcher's state holds at that
 * moment. The three composables that can be skipped each register a lambda built from their own
 * arguments on their scope.
 */
package app.feedback.ui;

import androidx.compose.foundation.lazy.layout.m1_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.s2_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.z2_2;

import app.chat.ui.ComposeContentLambda;
import app.chat3.LambdaDispatcher;
import workflow4.ScheduleFilter;

import k2.g1_2;

import dortanix.DispatchingLambda;

public abstract class FeedbackComposables {
    /**
     * The value is bound with a and read with composer.k. Readers outside any binding get the
     * default from the supplier built in the static block.
     */
    public static final z2_2 LocalFeedbackState;

    public static final void FeedbackOverlay(final MessageLauncher state, k1.q_2 modifier2, m_2 composer, final int i, final int j) {
        ee.l_2.i("state", state);
        final l0_2 composerImpl = (l0_2)composer;
        composerImpl.e0(-1859161753);
        // The changed bits are 4 if the composer reports that state changed and 2 if not, merged
        // with the caller's i.
        int i4 = (composerImpl.g(state) ? 4 : 2) | i;
        final int i5 = j & 2;
        int i3;
        // When bit 2 of j is set, no modifier was passed. The code then marks that slot with 0x30
        // and uses k1.n_2.a in its place.
        if (i5 != 0) {
            i3 = i4 | 0x30;
        } else {
            i3 = i4 | (composerImpl.g(modifier2) ? 32 : 16);
        }
        if (composerImpl.U(i3 & 1, (i3 & 0x13) != 18)) {
            k1.q_2 modifier3 = i5 != 0 ? k1.n_2.a : modifier2;
            final s0.b9_2 handle = (s0.b9_2)((s2_2)state.state.b).getValue();
            final k2.e_2 platformService = (k2.e_2)composerImpl.k(g1_2.a);
            boolean changed = composerImpl.g(handle) | composerImpl.i(platformService);
            Object effect = composerImpl.R();
            final androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            // The effect is rebuilt when either the shown value or the platform service changes,
            // and both are passed to s_2.h as its keys.
            if (changed || effect == empty) {
                effect = new s0.a9_2(handle, platformService, null, 1);
                composerImpl.n0(effect);
            }
            s_2.h(handle, platformService, (de.n_2)effect, composerImpl);
            final k1.i_2 alignment = k1.b_2.q0;
            Object transition = composerImpl.R();
            // The transition is stored once with no key, so the same object is reused for as long
            // as the slot lives.
            if (transition == empty) {
                transition = new ScheduleFilter(9);
                composerImpl.n0(transition);
            }
            // The label "mca-feedback" names this animated content. The flags forward the modifier
            // bits from i3 and add fixed bits for the other arguments.
            n.j_2.a(handle, modifier3, (de.k_2)transition, alignment, "mca-feedback", null, e1.l_2.d(-464154609, new DispatchingLambda(handle, 3), composerImpl), composerImpl, i3 & 0x70 | 0x186d80, 32);
            // Keeps the resolved modifier so that the lambda stored below captures it rather than
            // the original null.
            modifier2 = modifier3;
        } else {
            composerImpl.X();
        }
        final t1_2 scope = composerImpl.u();
        if (scope != null) {
            // Stores a lambda built from the same state, modifier, i and j on the scope returned
            // by u. Nothing is stored when that scope is null.
            scope.d = new androidx.compose.runtime.t_2(state, modifier2, i, j);
        }
    }

    public static final void WithFeedbackState(final e1.f_2 content, m_2 composer, final int i) {
        final l0_2 composerImpl = (l0_2)composer;
        composerImpl.e0(1329204821);
        if (composerImpl.U(i & 1, (i & 3) != 2)) {
            final MessageLauncher remembered = FeedbackComposables.rememberFeedbackState(composerImpl);
            // The content lambda gets the remembered launcher in two ways: bound to
            // LocalFeedbackState and passed to it directly.
            s_2.a(FeedbackComposables.LocalFeedbackState.a(remembered), e1.l_2.d(-1342070379, new ComposeContentLambda(29, content, remembered), composerImpl), composerImpl, 56);
        } else {
            composerImpl.X();
        }
        final t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new m1_2(content, i, 6);
        }
    }

    public static final void FeedbackSnackbar(final MessageLauncher state, m_2 composer, final int i) {
        ee.l_2.i("state", state);
        final l0_2 composerImpl = (l0_2)composer;
        composerImpl.e0(-11964958);
        int i4 = (composerImpl.g(state) ? 4 : 2) | i;
        if (composerImpl.U(i4 & 1, (i4 & 3) != 2)) {
            // p0 turns 8 into the gapPx int through the local density. The provider is rebuilt
            // only when that int changes.
            int gapPx = ((g3.c_2)composerImpl.k(g1_2.h)).p0(8);
            boolean changed = composerImpl.e(gapPx);
            Object provider = composerImpl.R();
            if (changed || provider == androidx.compose.runtime.l_2.a) {
                provider = new AnchorPositionProvider(gapPx);
                composerImpl.n0(provider);
            }
            k3.m_2.a((AnchorPositionProvider)provider, null, new k3.c0_2(false, 30), e1.l_2.d(301300992, new FeedbackContent(state), composerImpl), composerImpl, 3456, 2);
        } else {
            composerImpl.X();
        }
        final t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new FeedbackContent(state, i);
        }
    }

    public static final MessageLauncher rememberFeedbackState(m_2 composer) {
        final l0_2 composer2 = (l0_2)composer;
        final androidx.compose.runtime.e_2 composerCompanion = androidx.compose.runtime.l_2.a;
        Object p = composer2.R();
        if (p == composerCompanion) {
            p = s_2.p(composer);
            composer2.n0(p);
        }
        final dh.a0_2 scope = (dh.a0_2)p;
        // The scope from s_2.p is created once and kept. A new MessageLauncher with a fresh
        // s0.e9_2 is built only when that scope object changes.
        final boolean changed = composer2.g(scope);
        p = composer2.R();
        if (changed || p == composerCompanion) {
            p = new MessageLauncher(scope, new s0.e9_2());
            composer2.n0(p);
        }
        return (MessageLauncher)p;
    }

    public static final de.k_2 rememberFeedbackAction(m_2 composer) {
        final l0_2 composer2 = (l0_2)composer;
        final MessageLauncher messageLauncher = (MessageLauncher)composer2.k(FeedbackComposables.LocalFeedbackState);
        final boolean changed = composer2.g(messageLauncher);
        Object p = composer2.R();
        // The callback is rebuilt only when the provided launcher changes, so callers get the same
        // callback object otherwise.
        if (changed || p == androidx.compose.runtime.l_2.a) {
            p = new LambdaDispatcher(messageLauncher, 26);
            composer2.n0(p);
        }
        return (de.k_2)p;
    }

    static {
        final s0.v2_2 installer = new s0.v2_2(17);
        LocalFeedbackState = new z2_2(de.Adapt.valueSupplier(installer));
    }
}
