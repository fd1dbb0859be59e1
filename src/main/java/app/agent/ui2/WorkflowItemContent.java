/*
 * Supplies the bodies of two lazy-list items, picked by mode. Mode 0 draws a full-width outlined
 * button that fires onCreateWorkflow; any other mode draws one that fires onOpenRun. Both read the
 * host's settings callbacks and the workflow state captured at construction. Both buttons share a
 * minimum height of 48 and the default icon, and differ only in tag, content and enabling rule.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.adb.StringResources;
import app.agent4.AgentWorkflowsUiState;
import app.agent4.AgentWorkspaceActions;
import app.animation.IconFactory;
import app.callbacks.TernaryFunction;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.FeedbackButton;
import kotlin.Unit;
import icons.IconSet;
import lang.Intrinsics;
import layout.SizeModifiers;
import lazy.ItemScope;
import ui.BaseModifier;

public final class WorkflowItemContent implements TernaryFunction {
    /**
     * Only 0 is tested; every other value takes the open-run branch.
     */
    public final int mode;
    public final AgentWorkflowsUiState workflow;
    public final AgentWorkspaceActions host;

    public WorkflowItemContent(AgentWorkspaceActions agentWorkspaceActions, AgentWorkflowsUiState agentWorkflowsUiState, int mode) {
        this.mode = mode;
        this.host = agentWorkspaceActions;
        this.workflow = agentWorkflowsUiState;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        BaseModifier modifier = BaseModifier.INSTANCE;
        AgentWorkflowsUiState agentWorkflowsUiState = this.workflow;
        AgentWorkspaceActions agentWorkspaceActions = this.host;
        switch (this.mode) {
            case 0: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The item scope must be non-null; it is checked but not otherwise used.
                Intrinsics.checkNotNullParameter("$this$item", itemScope);
                // Worked mask: bits 0 and 4 of intValue give 16 only when bit 4 is set and bit 0
                // is clear, which makes changed false. Any other mix makes it true. When the U
                // check is false, X is called and no button is drawn.
                boolean changed = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, changed)) {
                    // Create is enabled only when editing and busy are both null, so it is blocked
                    // while a workflow is being edited or an operation is in progress.
                    FeedbackButton.render(agentWorkspaceActions.settings.onCreateWorkflow, StringResources.withTag(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0f), 48, 0.0f, 2), "workflows.create"), ButtonVariant.Outlined, null, agentWorkflowsUiState.editing == null && agentWorkflowsUiState.busy == null, false, 0L, 0L, null, null, IconFactory.icon(IconSet.defaults, composer), false, false, null, null, null, 0L, AgentScreens.createWorkflowContent, composer, 432, 100663296, 261096);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            default: {
                ItemScope itemScope2 = (ItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter("$this$item", itemScope2);
                // Same mask rule as mode 0: changed is false only when the bits under 17 equal
                // exactly 16.
                boolean changed2 = (intValue2 & 17) != 16;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.U(intValue2 & 1, changed2)) {
                    // Open-run is enabled only while runs is non-empty; an empty run list leaves
                    // the button disabled.
                    FeedbackButton.render(agentWorkspaceActions.settings.onOpenRun, StringResources.withTag(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0f), 48, 0.0f, 2), "workflows.openRun"), ButtonVariant.Outlined, null, !agentWorkflowsUiState.runs.isEmpty(), false, 0L, 0L, null, null, IconFactory.icon(IconSet.defaults, composer2), false, false, null, null, null, 0L, AgentScreens.openRunContent, composer2, 432, 100663296, 261096);
                } else {
                    composerImpl2.X();
                }
                return unit;
            }
        }
    }
}
