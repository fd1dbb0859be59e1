/** Stands for Compose's SnapshotStateObserver.ObservedScopeMap (stand-in: the derived-state nesting depth, deriveStateScopeCount, that androidx.compose.runtime.k0_2 raises and lowers). */
package records;

public class RecordObserver {
    /** How many derived-state calculations are running inside the observed scope. */
    public int depth;
}
