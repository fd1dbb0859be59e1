/** Stands for g7.h_2 (stand-in: members as the code names them; behaviour not reproduced). */
package g7;

public class h_2 {
    public h_2() {
    }

    public Object a;
}
