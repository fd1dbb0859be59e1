package support;

/** pointer.icon.IndexedSupplier under the name AdbKeys uses (its kind-15 instance serves as a lock object). */
public class IndexedSupplier extends pointer.icon.IndexedSupplier {
    public IndexedSupplier(int kind) {
        super(kind);
    }
}
