/** Stands for Compose's Snapshot under its short name (stand-in): g() is its id, taken from app.ui.compose.SnapshotRegistry's next id. */
package i1;

public class f_2 {
    private final int id;

    public f_2() {
        synchronized (m_2.c) {
            this.id = (int) app.ui.compose.SnapshotRegistry.nextId++;
        }
    }

    public int g() {
        return this.id;
    }
}
