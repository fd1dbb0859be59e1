/** Stands for Compose's Updater (stand-in): set applies a setter to the node being emitted. */
package androidx.compose.runtime;

public final class Updater {
    private Updater() {
    }

    public static void set(m_2 composer, Object setter, Object value) {
        s_2.P(composer, setter, value);
    }

    public static void init(m_2 composer, Object block) {
        s_2.L(composer, block);
    }
}
