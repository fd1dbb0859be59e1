/*
 * Composable button content for the workflow schedule editor, driven by
 * AgentWorkflowScheduleUiState and wired to AgentSettingsActions. Variant 0 comes from the
 * (actions, state) constructor and draws a single submit button. Variant 1 comes from the (state,
 * actions) constructor and lays out a row with an optional delete button and a cancel button. Each
 * button's enabled flag is computed from the busy, loading, draft and schedule fields each time
 * the content runs, and each button gets its own fixed tag string.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.s_2;
import app.agent4.AgentSettingsActions;
import app.agent4.AgentWorkflowScheduleUi;
import app.agent4.AgentWorkflowScheduleUiState;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import s0.w7_2;

public class ScheduleButtons implements app.callbacks.BinaryFunction {
    /**
     * Set only by the constructors: 0 for the (actions, state) order and 1 for the (state,
     * actions) order.
     */
    public final int variant;
    public final AgentSettingsActions actions;
    public final AgentWorkflowScheduleUiState scheduleState;

    public ScheduleButtons(AgentSettingsActions agentSettingsActions, AgentWorkflowScheduleUiState agentWorkflowScheduleUiState) {
        this.variant = 0;
        this.actions = agentSettingsActions;
        this.scheduleState = agentWorkflowScheduleUiState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        k1.n_2 modifierCompanion = k1.n_2.a;
        nd.a0_2 unit = nd.a0_2.a;
        AgentSettingsActions agentSettingsActions = this.actions;
        AgentWorkflowScheduleUiState agentWorkflowScheduleUiState = this.scheduleState;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changed;
                boolean enabled = false;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The mask here is 3 rather than 17: U gets bit 1 and whether the low two bits
                // differ from exactly 2, e.g. flags 2 give false and flags 3 give true.
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ButtonVariant buttonVariant = ButtonVariant.Text;
                    w.n1_2 shape = s0.y_2.a;
                    r1.q0 colors = w7_2.b(u0.h_2.b, composer);
                    de.a_2 onSubmit = agentSettingsActions.onSubmitWorkflowSchedule;
                    // Submit is enabled only when not busy, not loading and a draft exists; e.g.
                    // busy false, loading false and a null draft leave it disabled.
                    if (!agentWorkflowScheduleUiState.busy && !agentWorkflowScheduleUiState.loading && agentWorkflowScheduleUiState.draft != null) {
                        enabled = true;
                    }
                    // All three buttons get the same wrapping of the companion modifier with 48,
                    // and differ only in their tag string.
                    k1.q_2 testTag = k2.f0_2.w(w.w1_2.i(modifierCompanion, 48, 0.0F, 2), "workflows.schedule.submit");
                    McaControlsKt.McaButton(onSubmit, testTag, buttonVariant, null, enabled, false, 0L, 0L, null, null, colors, false, false, null, null, null, 0L, e1.l_2.d(-1815369253, new dh.l_2(agentWorkflowScheduleUiState, 18), composer), composer, 432, 100663296, 261096);
                } else {
                    composerImpl.X();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerObject;
                int intValue2 = (Integer) changed;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.U(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Row layout: emit the node, then set its measure policy, locals, key hash and modifier
                    w.s1_2 rowMeasurePolicy = w.r1_2.a(w.i_2.a, k1.b_2.s0, composer2, 0);
                    int compoundKeyHash = Long.hashCode(composerImpl2.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl2.m();
                    k1.q_2 materializedModifier = k1.a_2.c(composer2, modifierCompanion);
                    j2.h_2.W.getClass();
                    j2.f_2 nodeFactory = j2.g.b;
                    composerImpl2.g0();
                    // When composerImpl2.S is true, the node factory is passed to l; otherwise q0
                    // is called; the property writes below run in both cases.
                    if (composerImpl2.S) {
                        composerImpl2.l(nodeFactory);
                    } else {
                        composerImpl2.q0();
                    }
                    s_2.P(composer2, j2.g.f, rowMeasurePolicy);
                    s_2.P(composer2, j2.g.e, localMap);
                    Integer keyHash = compoundKeyHash;
                    s_2.P(composer2, j2.g.g, keyHash);
                    s_2.L(composer2, j2.g.h);
                    s_2.P(composer2, j2.g.d, materializedModifier);
                    AgentWorkflowScheduleUi agentWorkflowScheduleUi = agentWorkflowScheduleUiState.schedule;
                    boolean busy = agentWorkflowScheduleUiState.busy;
                    // Delete appears only when a schedule exists; each branch calls d0 with its
                    // own constant and then q(false), so the two paths stay paired.
                    if (agentWorkflowScheduleUi != null) {
                        composerImpl2.d0(-1888019625);
                        ButtonVariant buttonVariant2 = ButtonVariant.Text;
                        w.n1_2 shape3 = s0.y_2.a;
                        r1.q0 colors2 = w7_2.b(u0.h_2.b, composer2);
                        de.a_2 onDelete = agentSettingsActions.onDeleteWorkflowSchedule;
                        // Disabled while busy or loading; e.g. busy false and loading true give
                        // false.
                        boolean deleteEnabled = (busy || agentWorkflowScheduleUiState.loading || agentWorkflowScheduleUiState.schedule == null) ? false : true;
                        k1.q_2 testTag3 = k2.f0_2.w(w.w1_2.i(modifierCompanion, 48, 0.0F, 2), "workflows.schedule.delete");
                        McaControlsKt.McaButton(onDelete, testTag3, buttonVariant2, null, deleteEnabled, false, 0L, 0L, null, null, colors2, false, false, null, null, null, 0L, AgentScreens.deleteScheduleLabel, composer2, 432, 100663296, 261096);
                        composerImpl2.q(false);
                    } else {
                        composerImpl2.d0(-1887535684);
                        composerImpl2.q(false);
                    }
                    ButtonVariant buttonVariant3 = ButtonVariant.Text;
                    w.n1_2 shape4 = s0.y_2.a;
                    r1.q0 colors3 = w7_2.b(u0.h_2.b, composer2);
                    // Cancel is disabled only while busy, since true != busy equals !busy; loading
                    // does not affect it, so the editor can still be closed while loading.
                    McaControlsKt.McaButton(agentSettingsActions.onCloseWorkflowSchedule, k2.f0_2.w(w.w1_2.i(modifierCompanion, 48, 0.0F, 2), "workflows.schedule.cancel"), buttonVariant3, null, true != busy ? true : false, false, 0L, 0L, null, null, colors3, false, false, null, null, null, 0L, AgentScreens.cancelScheduleLabel, composer2, 432, 100663296, 261096);
                    // This q(true) comes after all of the row's children and ends the sequence
                    // begun at g0.
                    composerImpl2.q(true);
                } else {
                    composerImpl2.X();
                }
                return unit;
        }
    }

    /**
     * Reversing the argument order of the other constructor is what selects variant 1.
     */
    public ScheduleButtons(AgentWorkflowScheduleUiState agentWorkflowScheduleUiState, AgentSettingsActions agentSettingsActions) {
        this.variant = 1;
        this.scheduleState = agentWorkflowScheduleUiState;
        this.actions = agentSettingsActions;
    }
}
