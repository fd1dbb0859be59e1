package workflow4;

/**
 * A small holder several uses share (R8 merged them into one class): kind tells them apart, data
 * and extra hold the two values each use keeps. Worked out from its users: the accessibility tree
 * snapshot (HarnessSupport.snapshotTree: kind 15, data the TreeSnapshot, extra every collected
 * source node), an insets animation's bounds (InsetsAnimationCallback: data and extra the two
 * Insets), the font cache (FontDefaults: kind 12, data its lock, extra its LRU cache, which the
 * cache's owner fills), the DSH grant router (kind 5) and the connection manager's capability
 * events (the owner as data).
 *
 * The suspend steps runPipeline, runLoop and runWithPolicy are entered only from their own
 * continuations (ValidationContinuation, ErrorContinuation, PromptCollectContinuation); their
 * bodies are not in the tree, so they say so when called.
 */
public final class ValueHolder {
    public final int kind;
    public Object data;
    public Object extra;

    public ValueHolder(int kind) {
        this.kind = kind;
    }

    public ValueHolder(int kind, Object data, Object extra) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
    }

    /** The connection manager's form: the owner as data. */
    public ValueHolder(Object owner) {
        this.kind = 0;
        this.data = owner;
    }

    public final Object runPipeline(Object validator, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("ValueHolder.runPipeline");
    }

    public final Object runLoop(kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("ValueHolder.runLoop");
    }

    public final Object runWithPolicy(Object block, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("ValueHolder.runWithPolicy");
    }

    @Override
    public final String toString() {
        return "ValueHolder(kind=" + this.kind + ", data=" + this.data + ", extra=" + this.extra + ")";
    }
}
