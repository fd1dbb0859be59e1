/** Stands for ue.g (stand-in: members as the code names them; behaviour not reproduced). */
package ue;

public class g {
    public g() {
    }

    public static Object a;
}
