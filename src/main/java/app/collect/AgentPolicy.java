package app.collect;

/**
 * A read-only map over alternating keys and values (Guava's RegularImmutableMap): slot 2i holds a
 * key, slot 2i+1 its value, for the first size entries.
 */
public final class AgentPolicy extends ActionSpec {
    public final transient Object[] alternatingKeysAndValues;
    public final transient int size;

    public AgentPolicy(Object[] alternatingKeysAndValues, int size) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    @Override
    public Object get(Object key) {
        if (key == null) {
            return null;
        }
        for (int i = 0; i < this.size; i++) {
            if (key.equals(this.alternatingKeysAndValues[2 * i])) {
                return this.alternatingKeysAndValues[2 * i + 1];
            }
        }
        return null;
    }
}
