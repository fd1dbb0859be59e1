/** Stands for Compose's SnapshotKt under its short name (stand-in): c the lock, d the open snapshot ids. */
package i1;

public final class m_2 {
    public static final Object c = new Object();
    public static k_2 d = new k_2();

    private m_2() {
    }
}
