/** Stands for tj.v0_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package tj;

public class v0_2 {
    public v0_2() {
    }

    public Object a;

    public Object s;
}
