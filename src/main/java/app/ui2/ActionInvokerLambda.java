/*
 * Holds a one-argument callback and a ModelConfig, so that calling b() applies the callback to
 * that config and returns nd.a0_2.a. The kind value picks a switch case, but every case, default
 * included, makes the same call. ModelTaskAction builds these with kind 1 for unload and kind 3
 * for delete.
 */
package app.ui2;

import app.models.ModelConfig;

public final class ActionInvokerLambda implements app.callbacks.ValueSupplier {
    public final ModelConfig argument;
    public final int kind;
    public final de.k_2 callback;

    public ActionInvokerLambda(de.k_2 unaryFunction, ModelConfig modelConfig, int i) {
        this.kind = i;
        this.callback = unaryFunction;
        this.argument = modelConfig;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.callback.c(this.argument);
                return nd.a0_2.a;
            case 1:
                this.callback.c(this.argument);
                return nd.a0_2.a;
            case 2:
                this.callback.c(this.argument);
                return nd.a0_2.a;
            case 3:
                this.callback.c(this.argument);
                return nd.a0_2.a;
            default:
                this.callback.c(this.argument);
                return nd.a0_2.a;
        }
    }
}
