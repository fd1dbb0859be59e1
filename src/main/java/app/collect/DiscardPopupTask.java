package app.collect;

import java.io.Serializable;

/**
 * The serialized form of an immutable collection (Guava's ImmutableCollection.SerializedForm): a
 * copy of the elements, read back as an immutable list.
 */
public final class DiscardPopupTask implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Object[] elements;

    public DiscardPopupTask(Object[] elements) {
        this.elements = elements;
    }

    public Object readResolve() {
        return this.elements.length == 0
                ? RegularImmutableList.EMPTY
                : AdmissionDefaults.fromArray(this.elements.length, this.elements.clone());
    }
}
