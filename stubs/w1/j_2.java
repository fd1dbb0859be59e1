/** Stands for Compose's vector PathNode.Close under the short name w1.j_2 (stand-in: c = the one Close node). */
package w1;

public final class j_2 {
    public static final j_2 c = new j_2();

    private j_2() {
    }
}
