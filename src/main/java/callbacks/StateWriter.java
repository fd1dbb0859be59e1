package callbacks;

/**
 * The writers that put a slice of the main UI state back (Function2 of the state and the changed slice),
 * under the name TwoArgFunctionReference 8 pairs with StateReader (uiStore.storeFor(reader, writer)):
 * kind n is wiring.PanelWriter's kind n, the writers MainViewModel pairs with the same ModelFactory
 * slices (9: FieldsMessage, ModelFactory 15's slice, as regenerateLastReply writes it).
 */
public final class StateWriter implements app.callbacks.BinaryFunction {
    public final int kind;

    public StateWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object slice) {
        return new wiring.PanelWriter(this.kind).invoke(state, slice);
    }
}
