/*
 * Supplies a freshly built service object on every get, using the host controller's application
 * context. kind picks which service to build: 0 builds a TextualInversionStore, 1 builds a
 * ChatWorkerClient, and any other value builds a ModelRepository.
 */
package com.ralbetro.mca;

import android.content.Context;

import app.callbacks.ValueSupplier;
import runtime.RuntimeChecks;

public final class ServiceFactory implements ValueSupplier {
    public final int kind;
    public final ImageRuntimeController host;

    public ServiceFactory(ImageRuntimeController imageRuntimeController, int kind) {
        this.kind = kind;
        this.host = imageRuntimeController;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Object companion = TextualInversionStore.Companion;
                Context storeContext = this.host.appContext;
                // appContext must already be set on the host, and it is checked before each
                // construction.
                RuntimeChecks.checkValue("appContext", storeContext);
                return new TextualInversionStore(storeContext);
            case 1:
                Context clientContext = this.host.appContext;
                RuntimeChecks.checkValue("appContext", clientContext);
                return new ChatWorkerClient(clientContext);
            // Every kind other than 0 and 1 lands here.
            default:
                Context repositoryContext = this.host.appContext;
                RuntimeChecks.checkValue("appContext", repositoryContext);
                return new ModelRepository(repositoryContext);
        }
    }
}
