package app.chat4;

import app.callbacks.ValueSupplier;

public final class ProviderSelector implements ValueSupplier {
    public final int kind;
    public final AppContainer owner;

    public ProviderSelector(AppContainer owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // Kinds 0 and 1 both give the primary product; any other value, including a negative one,
        // gives the secondary. The field is read on every call. The primary is the session's
        // runtime identity (ModelRuntimeIdentity, as the runtime controller's notifier reads it), the
        // secondary the tuning recommendation FieldSetter kind 9 stores (AdaptiveTuningRecommendation).
        switch (kind) {
            case 0:
                return owner.selectedProducts.resolver;
            case 1:
                return owner.selectedProducts.resolver;
            default:
                return owner.state.tuningRecommendation;
        }
    }
}
