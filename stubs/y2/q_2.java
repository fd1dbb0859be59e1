/** Stands for Compose's FontFamily.Companion under its short name (stand-in): c = Monospace. */
package y2;

public final class q_2 {
    public static final m_2 a = new m_2("sans-serif");
    public static final m_2 b = new m_2("serif");
    public static final m_2 c = new m_2("monospace");

    private q_2() {
    }
}
