/** Stands for Compose's SnapshotKt globals under the name snapshots.Snapshots (extends records.SnapshotRegistry; global = emptyLambda, the action advanceGlobalSnapshot runs). */
package snapshots;

public final class Snapshots extends records.SnapshotRegistry {
    public static final Object global = defaultAction;

    private Snapshots() {
    }
}
