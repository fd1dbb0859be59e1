/** Stands for h9.a_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package h9;

public class a_2 {
    public a_2() {
    }

    public int a;

    public int[] b;
}
