package app.agent3;

import app.callbacks.p_2;

import java.util.List;

/**
 * The lazy-list item body under the name AgentDiagnosticsContent gives it: kind 0 draws the
 * CandidateCardUi at the item's index, as ComposeContentLambda's kind 0 does, which does the work.
 */
public final class CandidateItemContent implements p_2 {
    public final ComposeContentLambda body;

    public CandidateItemContent(List list, int kind) {
        this.body = new ComposeContentLambda(list, kind);
    }

    @Override
    public final Object k(Object itemScope, Object index, Object composer, Object changed) {
        return this.body.k(itemScope, index, composer, changed);
    }
}
