/** Stands for Compose's LayoutDirection under the name geometry.Target (stand-in: one instance per g3.m_2 direction, so it compares by identity). */
package geometry;

public final class Target {
    public static final Target LTR = new Target(g3.m_2.Ltr);
    public static final Target RTL = new Target(g3.m_2.Rtl);

    public final g3.m_2 direction;

    private Target(g3.m_2 direction) {
        this.direction = direction;
    }

    public static Target of(g3.m_2 direction) {
        return direction == g3.m_2.Rtl ? RTL : LTR;
    }
}
