package app.collect;

/** A read-only map (Guava's ImmutableMap) as its key and entry views use it: a value by key. */
public abstract class ActionSpec {
    protected ActionSpec() {
    }

    /** The value for key, or null when absent. */
    public abstract Object get(Object key);
}
