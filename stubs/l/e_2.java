/** Stands for l.e_2 (stand-in: members as the code names them; behaviour not reproduced). */
package l;

public class e_2 {
    public e_2(int p0) {
    }
}
