package snapshots;

/** Something that can take a snapshot of its current value (worked out from app.ui.node.TaskDispatcher's last kind). */
public interface Snapshotter {
    Object snapshot();
}
