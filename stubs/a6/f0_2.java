/** Stands for a6.f0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package a6;

public class f0_2 {
    public f0_2(int p0, Object p1, Object p2) {
    }

    public Object X;

    public Object s_3;
}
