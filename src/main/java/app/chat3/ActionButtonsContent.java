/*
 * Renders one of six Compose button layouts, picked by kind, each wired to the onClick supplier
 * and the shared state holder. Every branch first passes the low bits of the flags int to
 * composerImpl.U and calls X instead of emitting anything when U returns false. Click actions are
 * kept across runs. A branch asks R for the kept object and builds a new one only when g reports
 * true for onClick or R returns l_2.a, then hands the new one to n0. Cases 0 to 3 and the default
 * each emit one McaButton, and case 4 emits a row with two.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.agent.ui2.FlagResetAction;
import app.browser2.StateAction;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.maintenance.MaintenanceScreenKt;
import app.settings2.ContentRenderer;
import app.ui2.DownloadComposables;
import app.video3.StopPlaybackAction;

public final class ActionButtonsContent implements app.callbacks.BinaryFunction {
    /**
     * Fixed at construction. The values 0 to 4 pick their own case, and any other value, such as 5
     * or -1, falls to the default Destructive button.
     */
    public final int kind;
    /**
     * Handed to g on every run. When g returns true, the action is rebuilt around this supplier
     * even if R still holds an earlier one.
     */
    public final de.a_2 onClick;
    /**
     * Given to every action built here, including the StateAction in case 4. It is never passed to
     * g, so it plays no part in deciding whether an action is rebuilt.
     */
    public final androidx.compose.runtime.e1_2 state;

    /**
     * The argument order is supplier, state, kind, which differs from the field order. Nothing is
     * checked, so a null supplier is stored as given.
     */
    public ActionButtonsContent(de.a_2 valueSupplier, androidx.compose.runtime.e1_2 mutableState, int i) {
        this.kind = i;
        this.onClick = valueSupplier;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Worked bits: intValue 2 gives U(0, false), 3 gives U(1, true) and 0 gives U(0,
                // true).
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    de.a_2 valueSupplier = onClick;
                    boolean g = composerImpl.g(valueSupplier);
                    Object action = composerImpl.R();
                    // The object R returned is reused unless g flagged onClick or that object is
                    // l_2.a. Passing the new FlagResetAction to n0 is what lets a later run's R
                    // hand it back.
                    if (g || action == androidx.compose.runtime.l_2.a) {
                        // The code 1 sets this action apart from those in the other
                        // FlagResetAction cases, which use 10, 18, 25 and 24 with the same
                        // supplier and state.
                        action = new FlagResetAction(valueSupplier, this.state, 1);
                        composerImpl.n0(action);
                    }
                    // The trailing ints are identical in every single-button case. Only the
                    // action, the ButtonVariant and the label object change between cases 0 to 3
                    // and the default.
                    McaControlsKt.McaButton((de.a_2) action, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComposableSingletons.textActionLabel, composer, 384, 100663296, 262138);
                } else {
                    composerImpl.X();
                }
                // Every path, including the X branch, returns this same nd.a0_2.a object.
                return nd.a0_2.a;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    de.a_2 valueSupplier = onClick;
                    boolean g = composerImpl.g(valueSupplier);
                    Object action = composerImpl.R();
                    if (g || action == androidx.compose.runtime.l_2.a) {
                        action = new FlagResetAction(valueSupplier, this.state, 10);
                        composerImpl.n0(action);
                    }
                    McaControlsKt.McaButton((de.a_2) action, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComposableSingletons.alternateTextActionLabel, composer, 384, 100663296, 262138);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    de.a_2 valueSupplier = onClick;
                    boolean g = composerImpl.g(valueSupplier);
                    Object action = composerImpl.R();
                    if (g || action == androidx.compose.runtime.l_2.a) {
                        action = new FlagResetAction(valueSupplier, this.state, 18);
                        composerImpl.n0(action);
                    }
                    // This is the only Primary button, and its label object comes from
                    // MaintenanceScreenKt.
                    McaControlsKt.McaButton((de.a_2) action, null, ButtonVariant.Primary, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, MaintenanceScreenKt.primaryActionLabel, composer, 384, 100663296, 262138);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    de.a_2 valueSupplier = onClick;
                    boolean g = composerImpl.g(valueSupplier);
                    Object action = composerImpl.R();
                    if (g || action == androidx.compose.runtime.l_2.a) {
                        action = new FlagResetAction(valueSupplier, this.state, 25);
                        composerImpl.n0(action);
                    }
                    McaControlsKt.McaButton((de.a_2) action, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.textActionLabel, composer, 384, 100663296, 262138);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // Emits a row node that holds two text buttons.
                    w.s1_2 measurePolicy = w.r1_2.a(w.i_2.a, k1.b_2.s0, composer, 0);
                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)). For
                    // example, T = 0x100000002 gives 0x100000003, which truncates to 3.
                    int hashCode = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                    k1.q_2 modifier = k1.a_2.c(composer, k1.n_2.a);
                    j2.f_2 nodeFactory = j2.g.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
                    androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                    androidx.compose.runtime.s_2.P(composer, j2.g.g, Integer.valueOf(hashCode));
                    androidx.compose.runtime.s_2.L(composer, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer, j2.g.d, modifier);
                    de.a_2 valueSupplier = onClick;
                    boolean g = composerImpl.g(valueSupplier);
                    Object action = composerImpl.R();
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    if (g || action == empty) {
                        action = new FlagResetAction(valueSupplier, this.state, 24);
                        composerImpl.n0(action);
                    }
                    McaControlsKt.McaButton((de.a_2) action, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.leadingActionLabel, composer, 384, 100663296, 262138);
                    // Unlike the first button, this rebuild test ignores both onClick and state.
                    // It looks only at whether R returned l_2.a.
                    Object stateAction = composerImpl.R();
                    if (stateAction == empty) {
                        stateAction = new StateAction(15, this.state);
                        composerImpl.n0(stateAction);
                    }
                    // This call passes 390 where the first button passes 384; the other trailing
                    // arguments match.
                    McaControlsKt.McaButton((de.a_2) stateAction, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.trailingActionLabel, composer, 390, 100663296, 262138);
                    // Must follow both McaButton calls so that both buttons are emitted between
                    // the g0 call above and this q(true).
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    de.a_2 valueSupplier = onClick;
                    boolean g = composerImpl.g(valueSupplier);
                    Object action = composerImpl.R();
                    if (g || action == androidx.compose.runtime.l_2.a) {
                        // The default branch wraps the supplier with de.Adapt.valueSupplier and
                        // builds a StopPlaybackAction instead of a FlagResetAction.
                        action = new StopPlaybackAction(de.Adapt.valueSupplier(valueSupplier), this.state, 1);
                        composerImpl.n0(action);
                    }
                    McaControlsKt.McaButton((de.a_2) action, null, ButtonVariant.Destructive, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, DownloadComposables.destructiveActionLabel, composer, 384, 100663296, 262138);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
