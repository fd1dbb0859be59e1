/** Stands for androidx.collection's ScatterSetKt (emptyScatterSet) under the name scatter.ScatterSets (stand-in). */
package scatter;

public final class ScatterSets {
    /** The shared empty set (emptyScatterSet()); callers only read it. */
    public static final ScatterSet EMPTY = new ScatterSet(0);

    private ScatterSets() {
    }
}
