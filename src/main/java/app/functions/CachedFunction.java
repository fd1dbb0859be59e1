package app.functions;

import app.callbacks.UnaryFunction;
import r2.SemanticsPropertyReceiver;

/**
 * A capture-free function the code remembers once per composition, picked by kind. Kind 16 is the semantics block
 * app.chat3.GenerationComposable (kinds 2 and 3) puts on its title text through ModifierExtensions.extend: it marks
 * the text as a heading (heading()), the one property such a block sets without captures on a title. No other kind
 * is built anywhere.
 */
public final class CachedFunction implements UnaryFunction {
    public final int kind;

    public CachedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object receiver) {
        ((SemanticsPropertyReceiver) receiver).b(r2.n_2.f, kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
