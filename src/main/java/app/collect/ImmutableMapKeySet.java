/*
 * Key set of an ActionSpec map. Iteration, list access and copying are delegated to the given
 * ManifestErrorDetail list, and contains checks whether the map returns a non-null value for the
 * key.
 */
package app.collect;

public final class ImmutableMapKeySet extends CompressionTrigger {
    public final transient ManifestErrorDetail list;
    public final transient ActionSpec map;

    public ImmutableMapKeySet(ActionSpec actionSpec, ManifestErrorDetail actions) {
        this.map = actionSpec;
        this.list = actions;
    }

    @Override
    public final AdmissionDefaults asList() {
        return this.list;
    }

    @Override
    public final BridgeController unmodifiableIterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        return this.list.copyIntoArray(offset, dst);
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.get(o) != null;
    }

    @Override
    public final int size() {
        // The size is read from the map after a cast to AgentPolicy, so the map given to the
        // constructor must be an AgentPolicy.
        return ((AgentPolicy) this.map).size;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
