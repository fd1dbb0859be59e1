/** Stands for Compose's SnapshotMutableState (stand-in: a MutableState with its policy; s2_2 implements it). */
package androidx.compose.runtime.snapshots;

public interface SnapshotMutableState<T> extends androidx.compose.runtime.MutableState<T> {
    /** The mutation policy the state compares writes with. */
    androidx.compose.runtime.t2_2 getPolicy();
}
