/*
 * Delays passing the first element of a captured Pair to a Function1 until b() runs; the pair's
 * second element is never read.
 */
package app.ui2;

import app.callbacks.Function0;
import app.callbacks.Function1;
import kotlin.Pair;
import kotlin.Unit;

public final class PairCallbackAction implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ Function1 onResult;
    public final /* synthetic */ Pair value;

    public PairCallbackAction(Function1 function1, Pair pair, int i) {
        this.index = i;
        this.onResult = function1;
        this.value = pair;
    }

    @Override // app.callbacks.Function0
    public final Object b() {
        // Both branches do the same thing, so index has no effect on behaviour.
        switch (this.index) {
            case 0:
                this.onResult.c(this.value.getFirst());
                return Unit.INSTANCE;
            default:
                this.onResult.c(this.value.getFirst());
                return Unit.INSTANCE;
        }
    }
}
