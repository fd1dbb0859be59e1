/** Stands for androidx.collection's ScatterSetKt (emptyScatterSet) under the name containers.ChangeBuffers. */
package containers;

public final class ChangeBuffers {
    /** The shared empty set; callers only read it. */
    public static final ChangeBuffer empty = new ChangeBuffer(0);

    private ChangeBuffers() {
    }
}
