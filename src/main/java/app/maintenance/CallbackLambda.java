package app.maintenance;

/**
 * One-payload click actions under the name app.chat3.ComposeLambda2 builds them with:
 * ChannelActionDispatcher's (kind, sink) form with the same kind number. Kind 11 (the model hub's
 * continue button over its callback; built nowhere else) sends false to the callback.
 */
public class CallbackLambda extends ChannelActionDispatcher {
    public CallbackLambda(int kind, de.k_2 callback) {
        super(kind, de.Adapt.unary(callback));
    }
}
