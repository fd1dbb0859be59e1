/** Stands for we.s0_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package we;

public class s0_2 extends m_2 {
    /** The variable's type (og.w_2, KotlinType). */
    public og.w_2 type;

    /** getType. */
    public og.w_2 c() {
        return this.type;
    }

    public s0_2() {
    }

    public static Object b;
}
