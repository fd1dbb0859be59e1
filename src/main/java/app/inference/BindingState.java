package app.inference;

/** The vision side of a LiteRT-LM engine: not bound, loading, ready, or failed to load. id is what the stats JSON reports. */
public enum BindingState {
    UNBOUND("unbound"),
    LOADING("loading"),
    READY("ready"),
    LOAD_FAILED("load_failed");

    public final String id;

    BindingState(String id) {
        this.id = id;
    }
}
