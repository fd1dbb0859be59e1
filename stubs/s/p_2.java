/** Stands for s.p_2, an R8-renamed Compose scroll node (plain stand-in: m1 = reverse direction, T0 = orientation, l1 = scroll by a packed offset). */
package s;

public class p_2 {
    public o2_2 T0;

    public p_2() {
    }

    public boolean m1() {
        return false;
    }

    public static void l1(p_2 node, float delta) {
    }
}
