package com.ralbetro.mca;

import kotlin.jvm.functions.Function0;

/**
 * Hands the current model services (the ModelManager) to the tasks and controllers that are
 * built before the manager itself. Each current() asks the supplier again, so a rebuilt manager
 * is seen by later calls.
 */
public final class ConfigStore {
    public final Function0 supplier;

    public ConfigStore(Function0 supplier) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(supplier, "supplier");
        this.supplier = supplier;
    }

    /**
     * Over a reference the view model fills once the feature is built (MainViewModel's
     * DeferredRefCallback: the memory, agent and API-settings features are made after the ones
     * that take this); each read sees the reference as it is then. kind only tells the holders apart.
     */
    public ConfigStore(kotlin.jvm.internal.Ref.ObjectRef ref, int kind) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ref, "ref");
        this.supplier = () -> ref.element;
    }

    /** The referenced feature as it is now (null before it is built). */
    public final Object value() {
        return this.supplier.invoke();
    }

    /** value() under the name the runtime controller's stability check reads its model health by (ViewModelActionDispatcher 25). */
    public final Object get() {
        return value();
    }

    public final ModelManager current() {
        return (ModelManager) this.supplier.invoke();
    }
}
