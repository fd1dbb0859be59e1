/*
 * Renders one of two sections of an AgentDiagnosticsPresentation as a lazy list item callback,
 * with the section fixed by the presentation number given at construction. A value of 0 renders
 * the summary section from content.summary, and any other value renders the decision section from
 * content.details. The callback receives an item scope, a composer and an Integer flags word as
 * its three arguments.
 */
package app.agent3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import checks.Checks;

import app.runtime.UnitResult;

import functions.TriFunction;

import lazylist.ItemScope;

public final class AgentPanelContent implements TriFunction {
    public final int presentation;
    public final AgentDiagnosticsPresentation content;

    public AgentPanelContent(AgentDiagnosticsPresentation agentPanelState, int i) {
        this.presentation = i;
        this.content = agentPanelState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.presentation;
        ItemScope itemScope = (ItemScope) obj;
        Composer composer = (Composer) obj2;
        // In the flags test, changed is false only when bit 4 (16) is set and bit 0 is clear. For
        // example, flags 16 give 16 & 0x11 = 16, so changed is false, while flags 17 give 17, so
        // changed is true.
        int intValue = (Integer) obj3;
        switch (i) {
            case 0:
                {
                    Checks.checkParameter("$this$item", itemScope);
                    boolean changed = (intValue & 0x11) != 16;
                    int skipFlag = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // When impl.U returns true for the low flag bit and changed, the section is
                    // composed from the shared content; otherwise only impl.X is called and the
                    // section function is not reached.
                    if (impl.U(skipFlag, changed)) {
                        AgentScreenParts.summarySection(this.content.summary, composer, 0);
                    } else {
                        impl.X();
                    }
                    return UnitResult.INSTANCE;
                }
            // Every presentation value other than 0 lands here, not only 1.
            default:
                {
                    Checks.checkParameter("$this$item", itemScope);
                    boolean changed = (intValue & 0x11) != 16;
                    int skipFlag = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(skipFlag, changed)) {
                        AgentScreenParts.decisionSection(this.content.details, composer, 0);
                    } else {
                        impl.X();
                    }
                    return UnitResult.INSTANCE;
                }
        }
    }
}
