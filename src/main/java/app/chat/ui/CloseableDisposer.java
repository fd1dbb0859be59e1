/*
 * Invokes the stored action, then closes the ResourceHandle passed in unless the optional handler
 * supplier returns false; the result is always Unit. Both values of condition run exactly the same
 * steps.
 */
package app.chat.ui;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.resources.ResourceHandle;
import kotlin.Unit;

public final class CloseableDisposer implements UnaryFunction {
    /**
     * Selects a branch in invoke, but the zero branch and the default branch do the same thing, so
     * any value behaves alike.
     */
    public final int condition;
    public final ValueSupplier action;
    public final ValueSupplier handler;

    public CloseableDisposer(ValueSupplier valueSupplier, ValueSupplier valueSupplier2, int condition) {
        super();
        this.condition = condition;
        this.action = valueSupplier;
        this.handler = valueSupplier2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (condition) {
            case 0:
                ResourceHandle download = (ResourceHandle) obj;
                action.invoke();
                ValueSupplier proxyInterceptor = handler;
                // A missing handler counts as true, so the handle is closed; a handler returning
                // false leaves it open. The action runs first either way.
                boolean beforeUnpublish = proxyInterceptor != null ? ((Boolean) proxyInterceptor.invoke()).booleanValue() : true;
                if (beforeUnpublish) {
                    download.close();
                }
                return Unit.INSTANCE;
            default:
                ResourceHandle destroyableResource = (ResourceHandle) obj;
                action.invoke();
                ValueSupplier body = handler;
                boolean afterPublish = body != null ? ((Boolean) body.invoke()).booleanValue() : true;
                if (afterPublish) {
                    destroyableResource.close();
                }
                return Unit.INSTANCE;
        }
    }
}
