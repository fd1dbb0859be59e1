package callbacks;

/**
 * The readers that pick one slice of the main UI state, under the name TwoArgFunctionReference 8 pairs
 * with StateWriter: kind n is app.chat4.ModelFactory's kind n (15: FieldsMessage, the messages, session
 * and generation progress fields an edit and resend updates).
 */
public final class StateReader implements app.callbacks.UnaryFunction {
    public final int kind;

    public StateReader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        return new app.chat4.ModelFactory(this.kind).invoke(state);
    }
}
