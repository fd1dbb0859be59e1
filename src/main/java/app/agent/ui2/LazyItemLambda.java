/*
 * Implements TernaryFunction so that one class can supply the content of several lazy-list items,
 * chosen by switchId. Each call receives an item scope, a Composer and an Integer. Every branch
 * draws AgentHomeComponents.MessageCard with the stored text. Most branches attach one dismiss
 * callback from the stored AgentWorkspaceActions, while case 3 builds a layout node holding the
 * card and a retry button. The text and actions are fixed at construction and read again on each
 * call.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.agent4.AgentWorkspaceActions;
import app.animation.ButtonColors;
import app.animation.ShapeDefaults;
import app.callbacks.TernaryFunction;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import kotlin.Unit;
import layout.ModifierChain;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.PaddingSpec;
import layout.SizeModifiers;
import modifier.AlignmentSpec;
import modifier.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import text.TextAppearance;
import tokens.TextTokens;

/* Lazy list item bodies merged into one class; switchId selects the body that runs. */
public final class LazyItemLambda implements TernaryFunction {
    /**
     * Values 0 to 6 pick a numbered case, and 7 or any other value falls to the default, which
     * dismisses through settings.onDismissWorkflowStatus. Cases 5 and 6 attach the same
     * onDismissToolPackageStatus callback.
     */
    public final int switchId;
    public final String text;
    /**
     * Supplies the dismiss and retry callbacks. Case 1, cases 5 and 6 and the default read through
     * its settings field, so a null settings throws NullPointerException when those branches
     * render.
     */
    public final AgentWorkspaceActions resources;

    public LazyItemLambda(String text, AgentWorkspaceActions resources, int switchId) {
        this.switchId = switchId;
        this.text = text;
        this.resources = resources;
    }

    /**
     * first must be the item scope, second the Composer and third the Integer. A wrong type throws
     * ClassCastException, and a null third argument throws NullPointerException on unboxing.
     */
    @Override // app.callbacks.TernaryFunction
    public final Object apply(Object first, Object second, Object third) {
        AgentWorkspaceActions agentWorkspaceActions = this.resources;
        Unit unit = Unit.INSTANCE;
        switch (this.switchId) {
            case 0: {
                y.b_2 itemScope = (y.b_2) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                ee.l_2.i("$this$item", itemScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The mask here is 17, which covers bits 0 and 4, not the mask 3 used by
                // ComposeSlotLambda. For example, 16 gives U(0, false), 17 gives U(1, true) and 0
                // gives U(0, true). When U returns false, X runs and no card is emitted.
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    // The card receives the shared text, false as its third argument and this
                    // branch's dismiss callback. The trailing 0 and 6 are the same in every
                    // dismissible case.
                    AgentHomeComponents.MessageCard(this.text, null, false, agentWorkspaceActions.onDismissMcpStatus, composer, 0, 6);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 1: {
                y.b_2 itemScope = (y.b_2) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                ee.l_2.i("$this$item", itemScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    AgentHomeComponents.MessageCard(this.text, null, false, agentWorkspaceActions.settings.onDismissMemoryStatus, composer, 0, 6);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 2: {
                y.b_2 itemScope = (y.b_2) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                ee.l_2.i("$this$item", itemScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    AgentHomeComponents.MessageCard(this.text, null, false, agentWorkspaceActions.onDismissSkillStatus, composer, 0, 6);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 3: {
                y.b_2 itemScope = (y.b_2) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                ee.l_2.i("$this$item", itemScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    // Case 3 first gathers a policy built from SizeModifiers.top and
                    // AlignmentSpec.start, the locals from composerImpl.m(), a hash of
                    // composerImpl.T and a full-width modifier. It then hands each of these to a
                    // NodeSetters entry.
                    ModifierChain chain = ModifierFactory.create(SizeModifiers.top, AlignmentSpec.start, composer, 0);
                    // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32));
                    // 5L gives 5, and 1L << 32 gives 1.
                    int hashCode = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 locals = composerImpl.m();
                    Modifier2 modifier = LayoutBuilder.materialize(composer, ModifierKt.fillWidth(ModifierCompanion.INSTANCE, 1.0f));
                    ComposeUiNodes.Companion.getClass();
                    NodeFactory nodeFactory = NodeSetters.factory;
                    composerImpl.g0();
                    // composerImpl.S decides between passing nodeFactory to l and calling q0.
                    // Either way, the setters below run next, in the order policy, locals, hash,
                    // initHook, modifier.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, NodeSetters.setPolicy, chain);
                    androidx.compose.runtime.s_2.P(composer, NodeSetters.setLocals, locals);
                    Integer keyHash = Integer.valueOf(hashCode);
                    androidx.compose.runtime.s_2.P(composer, NodeSetters.setHash, keyHash);
                    androidx.compose.runtime.s_2.L(composer, NodeSetters.initHook);
                    androidx.compose.runtime.s_2.P(composer, NodeSetters.setModifier, modifier);
                    // Here the card gets true as its third argument and a null callback, so no
                    // dismiss action is attached. Its trailing 384 and 10 differ from the
                    // dismissible cases.
                    AgentHomeComponents.MessageCard(this.text, null, true, null, composer, 384, 10);
                    ButtonVariant buttonVariant = ButtonVariant.Text;
                    PaddingSpec padding = ShapeDefaults.contentPadding;
                    TextAppearance style = ButtonColors.resolve(TextTokens.label, composer);
                    // The retry button calls onRetryDetail from the actions, uses the Text variant
                    // with a style resolved from TextTokens.label, and draws
                    // AgentScreens.retryButtonContent.
                    McaControlsKt.McaButton(agentWorkspaceActions.onRetryDetail, ModifierKt.minSize(ModifierCompanion.INSTANCE, 48, 0.0f, 2), buttonVariant, null, false, false, 0L, 0L, null, null, style, false, false, null, null, null, 0L, AgentScreens.retryButtonContent, composer, 432, 100663296, 261112);
                    // Comes after both children, which are emitted between g0() and this call.
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 4: {
                y.b_2 itemScope = (y.b_2) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                ee.l_2.i("$this$item", itemScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    AgentHomeComponents.MessageCard(this.text, null, false, agentWorkspaceActions.onDismissNotice, composer, 0, 6);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 5: {
                y.b_2 itemScope = (y.b_2) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                ee.l_2.i("$this$item", itemScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    AgentHomeComponents.MessageCard(this.text, null, false, agentWorkspaceActions.settings.onDismissToolPackageStatus, composer, 0, 6);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 6: {
                y.b_2 itemScope = (y.b_2) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                ee.l_2.i("$this$item", itemScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    AgentHomeComponents.MessageCard(this.text, null, false, agentWorkspaceActions.settings.onDismissToolPackageStatus, composer, 0, 6);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            // Reached by switchId 7 and by any other value outside 0 to 6.
            default: {
                y.b_2 itemScope = (y.b_2) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                ee.l_2.i("$this$item", itemScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    AgentHomeComponents.MessageCard(this.text, null, false, agentWorkspaceActions.settings.onDismissWorkflowStatus, composer, 0, 6);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
        }
    }
}
