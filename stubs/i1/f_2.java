/** Stands for Compose's Snapshot under its short name (stand-in): g() is its id. */
package i1;

public class f_2 {
    private static int next = 1;
    private final int id;

    public f_2() {
        synchronized (m_2.c) {
            this.id = next++;
        }
    }

    public int g() {
        return this.id;
    }
}
