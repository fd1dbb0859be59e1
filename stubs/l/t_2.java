/** Stands for l.t_2 (stand-in: members as the code names them; behaviour not reproduced). */
package l;

public class t_2 {
    public t_2(int p0) {
    }
}
