/** Stands for ef.j_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ef;

public class j_2 {
    public j_2() {
    }

    public static <R> R a() {
        throw new UnsupportedOperationException("stand-in: j_2.a");
    }
}
