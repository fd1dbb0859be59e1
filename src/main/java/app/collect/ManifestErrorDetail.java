package app.collect;

/**
 * The keys (offset 0) or values (offset 1) of an alternating key/value array as a list (Guava's
 * RegularImmutableMap.KeysOrValuesAsList).
 */
public final class ManifestErrorDetail extends AdmissionDefaults {
    public final transient Object[] alternatingKeysAndValues;
    public final transient int offset;
    public final transient int size;

    public ManifestErrorDetail(Object[] alternatingKeysAndValues, int offset, int size) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + this.size + ")");
        }
        return this.alternatingKeysAndValues[2 * index + this.offset];
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }
}
