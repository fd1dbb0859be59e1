/** Stands for s.g2_2, an R8-renamed Compose request value (plain stand-in marker type). */
package s;

public class g2_2 {
    public g2_2() {
    }
}
