/** Stands for Compose's MutableSnapshot under the name app.ui.compose.NestedSnapshot (stand-in): its id, the ids it cannot see, and its read / write observers. */
package app.ui.compose;

public class NestedSnapshot {
    public final long id;
    public final SnapshotIdSet invalid;
    public final app.callbacks.UnaryFunction readObserver;
    public final app.callbacks.UnaryFunction writeObserver;

    public NestedSnapshot(long id, SnapshotIdSet invalid, app.callbacks.UnaryFunction readObserver, app.callbacks.UnaryFunction writeObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }
}
