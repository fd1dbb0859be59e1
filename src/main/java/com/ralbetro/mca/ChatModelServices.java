/*
 * Bundles into one immutable holder the application, stores, limiters and gates a chat model path
 * needs, and answers whether a refresh generation is still the latest one.
 */
package com.ralbetro.mca;

import app.browser.ContentProvider;
import app.models.ModelIndex;
import ee.l_2;

public final class ChatModelServices {
    public final McaApplication application;
    public final Admission admission;
    public final ContentProvider coordinator;
    public final ReducerStore sessionStore;
    public final ModelIndex modelStore;
    public final McaServiceHub localImageModelStore;
    public final StateSupplier fallbackLimiter;
    public final Notifier refreshGate;
    public final StateSupplier primaryLimiter;

    /**
     * Argument order differs from field order: notifier fills refreshGate, and the two
     * StateSupplier arguments fill primaryLimiter then fallbackLimiter. Only five of the nine
     * arguments pass through l_2.i.
     */
    public ChatModelServices(McaApplication mcaApplication, ReducerStore reducerStore, ModelIndex modelIndex, McaServiceHub mcaServiceHub, Notifier notifier, Admission admission, ContentProvider contentProvider, StateSupplier stateSupplier, StateSupplier stateSupplier2) {
        l_2.i("modelStore", modelIndex);
        l_2.i("localImageModelStore", mcaServiceHub);
        l_2.i("refreshGate", notifier);
        l_2.i("admission", admission);
        l_2.i("coordinator", contentProvider);
        this.application = mcaApplication;
        this.sessionStore = reducerStore;
        this.modelStore = modelIndex;
        this.localImageModelStore = mcaServiceHub;
        this.refreshGate = notifier;
        this.admission = admission;
        this.coordinator = contentProvider;
        this.primaryLimiter = stateSupplier;
        this.fallbackLimiter = stateSupplier2;
    }

    /**
     * True only while refreshGate.generation still holds j; for example, a caller that captured 5
     * gets false once generation has moved on to 6.
     */
    public final boolean isRefreshCurrent(long j) {
        return this.refreshGate.generation.get() == j;
    }
}
