/*
 * Wraps a cancellation check as a ValueSupplier. Each get() call runs
 * AppServiceHub.throwIfCancelled on the stored dispatcher, which is where any cancellation
 * surfaces, and otherwise returns the same fixed value, a0_2.a.
 */
package mediatek.contract;

import app.bridge2.ViewModelActionDispatcher;
import app.callbacks.ValueSupplier;
import ee.j_2;
import ee.k_2;
import nd.a0_2;
import app.service.AppServiceHub;

public final class CheckCancelledFunction extends j_2 implements ValueSupplier {
    public final int variant;
    public final ViewModelActionDispatcher callback;

    public CheckCancelledFunction(ViewModelActionDispatcher callback, int variant) {
        // The superclass receives the name and JVM signature of the checkCancelled function that
        // this object stands for.
        super(0, k_2.class, "checkCancelled", "generate$checkCancelled(Lkotlin/jvm/functions/Function0;)V", 0);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                AppServiceHub.throwIfCancelled(this.callback);
                return a0_2.a;
            default:
                AppServiceHub.throwIfCancelled(this.callback);
                return a0_2.a;
        }
    }
}
