/** Stands for Compose's SnapshotKt globals under the name app.ui.compose.SnapshotRegistry (stand-in): the snapshot lock (i1.m_2's) and the next snapshot id, which i1.f_2 takes its ids from too. */
package app.ui.compose;

public final class SnapshotRegistry {
    public static final Object lock = i1.m_2.c;

    /** Guarded by lock. */
    public static long nextId = 1;

    private SnapshotRegistry() {
    }
}
