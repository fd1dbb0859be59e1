/*
 * Builder that appends non-null elements. build sets forceCopy, so the array shared with the built
 * list is copied before any later add writes to it.
 */
package app.collect;

public final class ListBuilder extends ElementBuilder {
    public ListBuilder(int capacity) {
        super(capacity);
    }

    @Override
    public final ElementBuilder add(Object element) {
        addElement(element);
        return this;
    }

    public final RegularImmutableList build() {
        this.forceCopy = true;
        return AdmissionDefaults.fromArray(this.size, this.contents);
    }
}
