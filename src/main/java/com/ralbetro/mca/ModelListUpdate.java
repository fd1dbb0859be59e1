package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import java.util.List;

/**
 * A reducer over the model catalog slice (ModelCatalogFields, the first commit's ModelManagerFields:
 * McaChatCoordinator.prefs / events, ServiceWiring.createBridgeInvoker). Only kind 3 is built in the
 * tree: CoroutineWorker2 label 6, after a vision projector was bound to a model, posts the reread model
 * list. Worked out from that caller: the list replaces the slice's models, every other field is kept
 * (the same copy as app.importer.StateTransform 9). The slice holds no chat-model selection; when
 * selectLocal is set the caller applies config as the selection itself (errorHandler) right after,
 * so the two are only carried.
 */
public final class ModelListUpdate implements UnaryFunction {
    public final List models;
    public final boolean selectLocal;
    public final Object config;
    public final int kind;

    public ModelListUpdate(List models, boolean selectLocal, Object config, int kind) {
        this.models = models;
        this.selectLocal = selectLocal;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object c(Object state) {
        ModelCatalogFields fields = (ModelCatalogFields) state;
        ee.l_2.i("state", fields);
        return ModelCatalogFields.copy(fields, this.models, null, null, null, null, null, null, false, null, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, 33554429);
    }
}
