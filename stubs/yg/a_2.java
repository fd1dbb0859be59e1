/** Stands for yg.a_2 (stand-in: members as the code names them; behaviour not reproduced). */
package yg;

public class a_2 {
    public a_2() {
    }

    public static Object a;
}
