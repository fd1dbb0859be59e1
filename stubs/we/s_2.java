/** Stands for we.s_2 (stand-in: members as the code names them; behaviour not reproduced). */
package we;

public class s_2 {
    public s_2() {
    }

    public Object E0;

    public Object Z;

    public Object p0;
}
