package state;

/** A read-only view of a MutableStateHolder (kotlinx-coroutines' ReadonlyStateFlow); source is the flow it reads. */
public final class ReadOnlyStateHolder extends gh.m0_2<Object> {
    public final MutableStateHolder source;

    public ReadOnlyStateHolder(MutableStateHolder source) {
        super(source);
        this.source = source;
    }
}
