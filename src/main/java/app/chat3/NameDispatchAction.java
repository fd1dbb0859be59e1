/*
 * When get is called, this deferred action passes the text of a ChatImageTranslationDraft to a
 * one-argument callback and returns VoidResult.INSTANCE.
 */
package app.chat3;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.runtime.VoidResult;

public final class NameDispatchAction implements ValueSupplier {
    public final int kind;
    public final UnaryFunction callback;
    public final ChatImageTranslationDraft source;

    public NameDispatchAction(UnaryFunction callback, ChatImageTranslationDraft source, int i) {
        this.kind = i;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public Object get() {
        // Both the default branch and case 1 read source.text when get runs, not when the object
        // is built, so the callback receives whatever the draft holds at that moment.
        switch (this.kind) {
            default:
                String str = source.proposedPositive;
                this.callback.apply(str);
                break;
            case 1:
                String str2 = source.proposedPositive;
                this.callback.apply(str2);
                break;
        }
        return VoidResult.INSTANCE;
    }
}
