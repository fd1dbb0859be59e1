/** Stands for Compose's SnapshotStateMap under the name StateMap (stand-in; see TriggerMap). */
package i1;

public class StateMap<K, V> extends TriggerMap<K, V> {
}
