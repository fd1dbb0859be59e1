/** Stands for yg.a_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package yg;

public class a_2 {
    public a_2() {
    }

    public static int a;
}
