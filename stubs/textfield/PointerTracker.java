/** Stands for the pointer ids a Compose foundation gesture tracks under the name textfield.PointerTracker (stand-in: a set of pointer ids). */
package textfield;

public class PointerTracker {
    /** The ids of the pointers being tracked. */
    public final java.util.Set<Long> ids = new java.util.HashSet<>();

    public PointerTracker() {
    }

    public boolean isTracked(long id) {
        return ids.contains(id);
    }
}
