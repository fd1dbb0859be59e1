/*
 * Builds three composable pieces of an MCP screen from one AgentMcpUiState and one
 * AgentWorkspaceActions, and the branch field picks which one. Branch 0 is a text-style top-bar
 * button that calls onMcpTopBarAction. Branch 1 is a lazy column tagged "agent.mcp" that sits
 * inside the given content padding. Any other branch is a full-width outlined add-server button
 * tagged "mcp.add". apply reads its three arguments as a ContentPadding (used only by branch 1), a
 * Composer and an int of change flags, and every case returns EmptyResult.INSTANCE. Both buttons
 * are disabled while settings.pendingAction is non-null.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l_2;
import app.adb.StringResources;
import app.agent4.AgentMcpUiState;
import app.agent4.AgentWorkspaceActions;
import app.animation.ButtonPaddings;
import app.animation.IconPainters;
import app.buttons.ActionButtons;
import app.buttons.ButtonStyle;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.dispatch2.EmptyResult;
import vector.VectorIcon;
import app.icons.Icons2;
import app.layout.ContentPadding;
import app.layout.FixedPadding;
import app.layout.LayoutHelpers;
import app.layout.SizeModifiers;
import app.lists.ListLayouts;
import app.models.LambdaDispatcher;
import ui.BaseModifier;
import ui.Modifier2;

/**
 * A TernaryFunction whose behaviour is fixed when it is built: the two-argument constructor always
 * sets branch to 1, and the three-argument one takes branch from its last argument.
 */
public final class McpScreenContent implements TernaryFunction {
    /**
     * Selects the case in apply: 0, 1, or any other value for the default case.
     */
    public final int branch;
    public final AgentWorkspaceActions callbacks;
    public final AgentMcpUiState settings;

    /**
     * Takes the state first and the actions second, the reverse of the three-argument constructor.
     */
    public McpScreenContent(AgentMcpUiState agentMcpUiState, AgentWorkspaceActions agentWorkspaceActions) {
        this.branch = 1;
        this.settings = agentMcpUiState;
        this.callbacks = agentWorkspaceActions;
    }

    @Override
    public final Object apply(Object object, Object object2, Object object3) {
        int branch = this.branch;
        BaseModifier modifier = BaseModifier.INSTANCE;
        EmptyResult result = EmptyResult.INSTANCE;
        // Because this stays false, branch 1's shouldRun is just the result of its mask
        // comparison.
        boolean fallback = false;
        AgentMcpUiState settings = this.settings;
        AgentWorkspaceActions callbacks = this.callbacks;
        switch (branch) {
            case 0:
                {
                    Composer composer = (Composer) object2;
                    int changed = (Integer) object3;
                    // Only bits 0 and 4 of changed are tested here. For example, changed 16 gives
                    // 16 & 0x11 = 16, so shouldRun is false, while 0 or 17 make it true; bit 0 is
                    // passed on separately as force.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Both values go to U; when U returns false the button is not emitted and X is
                    // called instead.
                    if (composerImpl.U(force, shouldRun)) {
                        ButtonStyle style = ButtonStyle.Text;
                        FixedPadding contentPadding = ButtonPaddings.DEFAULT;
                        VectorIcon icon = IconPainters.painterFor(Icons2.ACTION_ICON, composer);
                        ValueSupplier onClick = callbacks.onMcpTopBarAction;
                        // Both conditions must hold. For example, a null pendingAction with
                        // loading true still disables the action.
                        boolean enabled = settings.pendingAction == null && !settings.loading;
                        // The icon comes from painterFor, the label from
                        // AgentUiParts.topBarButtonLabel, and minHeightDefault is given 48; the
                        // trailing ints are passed unchanged.
                        ActionButtons.button(onClick, SizeModifiers.minHeightDefault(modifier, 48, 0.0F, 2), style, null, enabled, false, 0L, 0L, null, null, icon, false,
                                false, null, null, null, 0L, AgentUiParts.topBarButtonLabel, composer, 432, 100663296, 261096);
                    } else {
                        composerImpl.X();
                    }
                    return result;
                }
            case 1:
                {
                    ContentPadding innerPadding = (ContentPadding) object;
                    Composer composer = (Composer) object2;
                    int changed = (Integer) object3;
                    // innerPadding is checked with g only when bits 1 and 2 of changed are both
                    // clear. It then ORs in 4 if g returns true and 2 otherwise, so one of those
                    // bits is always set afterwards.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).g(innerPadding) ? 4 : 2;
                    }
                    // For example, changed 18 gives 18 & 0x13 = 18 and skips the content. A
                    // starting changed of 0 becomes 2 or 4 above, which differs from 18, so the
                    // content runs.
                    boolean shouldRun = (changed & 0x13) != 18 ? true : fallback;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(force, shouldRun)) {
                        // The list fills its size inside innerPadding and carries the tag
                        // agent.mcp.
                        Modifier2 listModifier = StringResources.tag(LayoutHelpers.withPadding(SizeModifiers.FILL_SIZE, innerPadding), "agent.mcp");
                        float horizontal = 16;
                        // horizontal 16 is passed as both the first and third value, with 0 and 24
                        // as the other two.
                        FixedPadding contentPadding = LayoutHelpers.paddingValuesDefault(horizontal, 0.0F, horizontal, 24, 2);
                        // The non-short-circuit | makes g run on both settings and callbacks on
                        // every pass, even when the first already reports true.
                        boolean invalid = composerImpl.g(settings) | composerImpl.g(callbacks);
                        Object content = composerImpl.R();
                        // A new LambdaDispatcher with tag 23 is built and passed to n0 when either
                        // check is true or R returned l_2.a. Otherwise the instance that R
                        // returned is reused.
                        if (invalid || content == l_2.a) {
                            content = new LambdaDispatcher(23, settings, callbacks);
                            composerImpl.n0(content);
                        }
                        // The dispatcher becomes the item content of the lazy column, and is cast
                        // to UnaryFunction for that.
                        ListLayouts.lazyColumn(listModifier, null, contentPadding, null, null, null, false, null, (UnaryFunction) content, composer, 384, 506);
                    } else {
                        composerImpl.X();
                    }
                    return result;
                }
            default:
                {
                    Composer composer = (Composer) object2;
                    int changed = (Integer) object3;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(force, shouldRun)) {
                        ButtonStyle style = ButtonStyle.Outlined;
                        FixedPadding contentPadding = ButtonPaddings.DEFAULT;
                        VectorIcon icon = IconPainters.painterFor(Icons2.ACTION_ICON, composer);
                        ValueSupplier onClick = callbacks.onAddMcpServer;
                        // Adding is enabled only when nothing is pending and addDraft is null, so
                        // an existing draft disables the button.
                        boolean enabled = settings.pendingAction == null && settings.addDraft == null;
                        // The modifier is full width, padded with 12 as its second value, given
                        // minimum height 48 and tagged mcp.add.
                        ActionButtons.button(onClick,
                                StringResources.tag(SizeModifiers.minHeightDefault(LayoutHelpers.paddingDefault(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13), 48, 0.0F, 2),
                                "mcp.add"), style, null, enabled, false, 0L, 0L, null, null, icon, false, false, null, null, null,
                                0L, AgentUiParts.addServerButtonLabel, composer, 432, 100663296, 261096);
                    } else {
                        composerImpl.X();
                    }
                    return result;
                }
        }
    }

    /**
     * n is stored unchecked, so any value other than 0 or 1 selects the default case.
     */
    public McpScreenContent(AgentWorkspaceActions agentWorkspaceActions, AgentMcpUiState agentMcpUiState, int n) {
        this.branch = n;
        this.callbacks = agentWorkspaceActions;
        this.settings = agentMcpUiState;
    }
}
