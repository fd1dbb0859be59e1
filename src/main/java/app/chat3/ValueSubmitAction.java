package app.chat3;

/**
 * Every kind passes state.id to callback except kind 3, which passes a Boolean, so the callback's
 * expected argument type depends on kind; unknown kinds also pass state.id.
 */
public final class ValueSubmitAction implements de.a_2 {
    public final int kind;
    public final de.k_2 callback;
    public final ImageJobState state;

    public ValueSubmitAction(de.k_2 unaryFunction, ImageJobState imageJobState, int i) {
        this.kind = i;
        this.callback = unaryFunction;
        this.state = imageJobState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.callback.c(this.state.id);
                break;
            case 1:
                this.callback.c(this.state.id);
                break;
            case 2:
                this.callback.c(this.state.id);
                break;
            case 3:
                // Passes the toggled flag
                this.callback.c(Boolean.valueOf(!this.state.enabled));
                break;
            case 4:
                this.callback.c(this.state.id);
                break;
            default:
                this.callback.c(this.state.id);
                break;
        }
        return nd.a0_2.a;
    }
}
