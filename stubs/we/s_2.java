/** Stands for we.s_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package we;

public class s_2 {
    public s_2() {
    }

    public Object E0;

    public Object Z;

    public Object p0;
}
