/** Stands for l4.a0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package l4;

public class a0_2 {
    public a0_2(Object p0) {
    }
}
