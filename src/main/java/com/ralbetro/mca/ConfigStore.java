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

    public final ModelManager current() {
        return (ModelManager) this.supplier.invoke();
    }
}
