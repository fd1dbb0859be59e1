/*
 * Renders one error notice for a workflow run. The variant chooses which tag literal and which
 * dismissal callback from the shared WorkflowRunActions go with the stored WorkflowRunErrorUi. f
 * receives the composer and the change bits as plain objects and casts them. Each branch then
 * either calls g0, the P and L steps, ErrorNotice and q(true) in that order, or calls X when U
 * returns false. The three branches match step for step apart from the tag literal and the
 * callback, so any change to the node setup has to be made in all three.
 */
package workflow2;

import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.n1_2;

import k2.f0_2;

import nd.a0_2;

import ui2.CommonComponentsKt;

public final class ErrorNoticeContent implements de.o_2 {
    /**
     * Chooses the branch in f: 0 uses the history tag, 1 uses the action tag, and any other value,
     * such as 2 or -1, falls to the default definitions branch.
     */
    public final int variant;
    public final WorkflowRunErrorUi error;
    public final WorkflowRunActions actions;

    /**
     * Nothing here checks error or actions, but f dereferences both, so each must be non-null
     * before f runs.
     */
    public ErrorNoticeContent(WorkflowRunErrorUi error, WorkflowRunActions actions, int variant) {
        this.variant = variant;
        this.error = error;
        this.actions = actions;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        // changedArg must be an Integer; a null fails on unboxing here, before any branch runs.
        int changed = (Integer) changedArg;
        switch (variant) {
            case 0:
                {
                    // Tagged column holding the history error notice.
                    boolean paramsChanged = (changed & 0x11) != 16;
                    // paramsChanged above masks bits 0 and 4 of changed with 0x11 and is false
                    // only for exactly 16, so 16 gives false while 0, 1 and 17 give true. Both it
                    // and lowBit go to U, and a false result calls X instead and skips every call
                    // in the if block.
                    int lowBit = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.U(lowBit, paramsChanged)) {
                        k1.q_2 taggedModifier = f0_2.w(k1.n_2.a, "workflow.run.historyError.text");
                        w.v_2 measurePolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
                        // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32));
                        // the result is boxed below before P receives it.
                        int compoundKeyHash = Long.hashCode(composerImpl.T);
                        n1_2 localMap = composerImpl.m();
                        k1.q_2 materializedModifier = k1.a_2.c(composer, taggedModifier);
                        j2.f_2 nodeFactory = j2.g.b;
                        // g0 runs first on both paths. l receives the node factory only when S is
                        // set, otherwise q0 runs, and the P and L calls after this run either way.
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
                        androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                        Integer compoundKey = compoundKeyHash;
                        androidx.compose.runtime.s_2.P(composer, j2.g.g, compoundKey);
                        androidx.compose.runtime.s_2.L(composer, j2.g.h);
                        androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedModifier);
                        // ErrorNotice is called after the P and L calls and before q(true).
                        // error.message has already passed WorkflowRunErrorUi's non-blank check,
                        // and onDismissHistoryError is the callback paired with it for this
                        // variant.
                        CommonComponentsKt.ErrorNotice(error.message, null, true, actions.onDismissHistoryError, composer, 384, 2);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return a0_2.a;
                }
            // Repeats branch 0 step for step; only the tag literal and the onDismissActionError
            // callback differ.
            case 1:
                {
                    // Tagged column holding the action error notice.
                    boolean paramsChanged = (changed & 0x11) != 16;
                    int lowBit = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.U(lowBit, paramsChanged)) {
                        k1.q_2 taggedModifier = f0_2.w(k1.n_2.a, "workflow.run.actionError.text");
                        w.v_2 measurePolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
                        int compoundKeyHash = Long.hashCode(composerImpl.T);
                        n1_2 localMap = composerImpl.m();
                        k1.q_2 materializedModifier = k1.a_2.c(composer, taggedModifier);
                        j2.f_2 nodeFactory = j2.g.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
                        androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                        Integer compoundKey = compoundKeyHash;
                        androidx.compose.runtime.s_2.P(composer, j2.g.g, compoundKey);
                        androidx.compose.runtime.s_2.L(composer, j2.g.h);
                        androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedModifier);
                        CommonComponentsKt.ErrorNotice(error.message, null, true, actions.onDismissActionError, composer, 384, 2);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return a0_2.a;
                }
            // Taken for every variant other than 0 and 1, with onDismissDefinitionsError as the
            // callback.
            default:
                {
                    // Tagged column holding the definitions error notice.
                    boolean paramsChanged = (changed & 0x11) != 16;
                    int lowBit = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.U(lowBit, paramsChanged)) {
                        k1.q_2 taggedModifier = f0_2.w(k1.n_2.a, "workflow.run.definitionsError.text");
                        w.v_2 measurePolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
                        int compoundKeyHash = Long.hashCode(composerImpl.T);
                        n1_2 localMap = composerImpl.m();
                        k1.q_2 materializedModifier = k1.a_2.c(composer, taggedModifier);
                        j2.f_2 nodeFactory = j2.g.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
                        androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                        Integer compoundKey = compoundKeyHash;
                        androidx.compose.runtime.s_2.P(composer, j2.g.g, compoundKey);
                        androidx.compose.runtime.s_2.L(composer, j2.g.h);
                        androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedModifier);
                        CommonComponentsKt.ErrorNotice(error.message, null, true, actions.onDismissDefinitionsError, composer, 384, 2);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return a0_2.a;
                }
        }
    }
}
