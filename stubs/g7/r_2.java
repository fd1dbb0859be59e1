/** Stands for g7.r_2 (stand-in: members as the code names them; behaviour not reproduced). */
package g7;

public class r_2 {
    public r_2(String p0, int p1) {
    }
}
