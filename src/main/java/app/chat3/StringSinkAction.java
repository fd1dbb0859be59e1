/*
 * When invoked, passes the id of the captured KnowledgeBaseUiItem to the one-argument sink and
 * returns nd.a0_2.a.
 */
package app.chat3;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;

public final class StringSinkAction implements ValueSupplier {
    public final int kind;
    public final UnaryFunction sink;
    public final KnowledgeBaseUiItem source;

    public StringSinkAction(UnaryFunction unaryFunction, KnowledgeBaseUiItem knowledgeBaseUiItem, int i) {
        this.kind = i;
        this.sink = unaryFunction;
        this.source = knowledgeBaseUiItem;
    }

    @Override
    public final Object invoke() {
        // The 0 case and every other kind value make the same call; source.id is read when invoke
        // runs, not when the object is built.
        switch (this.kind) {
            case 0:
                this.sink.invoke(this.source.id);
                return nd.a0_2.a;
            default:
                this.sink.invoke(this.source.id);
                return nd.a0_2.a;
        }
    }
}
