/** Stands for c5.s_2 (stand-in: members as the code names them; behaviour not reproduced). */
package c5;

public class s_2 {
    public s_2() {
    }

    public static Object a;

    public static Object c;
}
