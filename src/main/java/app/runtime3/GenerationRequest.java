package app.runtime3;

/** What LambdaDispatcher branch 0 scrolls each animation frame: the scroll state whose scroll scope takes the delta. */
public final class GenerationRequest {
    public final BackendType3 state;

    public GenerationRequest(BackendType3 state) {
        this.state = state;
    }
}
