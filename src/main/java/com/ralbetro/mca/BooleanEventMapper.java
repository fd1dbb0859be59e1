/*
 * Unboxes a Boolean and dispatches a StateTransform built from it with code 8 to the services'
 * primary store, then returns nd.a0_2.a. Both variant branches do the same thing.
 */
package com.ralbetro.mca;

public final class BooleanEventMapper implements app.callbacks.UnaryFunction {
    public final int variant;
    public final LocalImageServices services;

    @Override
    public final Object c(Object p0) {
        // Unboxing throws NullPointerException for a null p0 and ClassCastException for a
        // non-Boolean.
        boolean value = ((Boolean) p0).booleanValue();
        switch (this.variant) {
            case 0:
                this.services.primaryStore.dispatch(new StateTransform(value, 8));
                return nd.a0_2.a;
            default:
                this.services.primaryStore.dispatch(new StateTransform(value, 8));
                return nd.a0_2.a;
        }
    }

    public BooleanEventMapper(LocalImageServices localImageServices, int variant) {
        this.variant = variant;
        this.services = localImageServices;
    }
}
