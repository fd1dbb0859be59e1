/** Stands for Compose's SnapshotStateObserver under the name snapshots.StateObserver (extends the stand-in app.observer.ActionCallback: lock; currentMap = the scope map being observed). */
package snapshots;

public class StateObserver extends app.observer.ActionCallback {
    /** The scope map of the observe call running now (read under lock). */
    public ScopeMap currentMap;

    public StateObserver() {
    }
}
