/** Stands for g7.f_2 (stand-in: members as the code names them; behaviour not reproduced). */
package g7;

public class f_2 {
    public f_2(String p0, int p1, int p2) {
    }
}
