/** Stands for g7.w_2 (stand-in: members as the code names them; behaviour not reproduced). */
package g7;

public class w_2 {
    public w_2() {
    }

    public Object a;
}
