/** Stands for b5.g (stand-in: members as the code names them; behaviour not reproduced). */
package b5;

public class g {
    public g() {
    }

    public static Object o0;
}
