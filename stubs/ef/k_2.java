/** Stands for ef.k_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ef;

public class k_2 {

    /** Extension registry marker. */
    public static final Object a = new Object();
}
