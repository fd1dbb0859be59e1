/** Stands for Compose's SnapshotMutationPolicy (stand-in). */
package androidx.compose.runtime;

public interface t2_2 {
    /** equivalent(a, b): a write of b over a is no change. */
    boolean a(Object a, Object b);
}
