package com.ralbetro.mca;

/**
 * The per-model step of StateUpdateLambda4 kind 5 (kind 11, over the catalog state it refreshes): gives each
 * of the state's models as its ModelConfig, so the refresh can key the previous models' revisions by id
 * (StateUpdateLambda3 builds the same id -> revision map). Worked out from that caller and its twin.
 */
public final class ModelEntryLambda implements app.callbacks.UnaryFunction {
    public final ModelCatalogFields state;
    public final int kind;

    public ModelEntryLambda(ModelCatalogFields state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 11) {
            throw new IllegalArgumentException("ModelEntryLambda: unknown kind " + kind);
        }
        return (app.models.ModelConfig) value;
    }
}
