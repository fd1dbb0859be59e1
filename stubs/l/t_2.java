/** Stands for l.t_2, an R8-renamed class of AndroidX (collection, savedstate, tracing) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package l;

public class t_2 {
    public t_2(int p0) {
    }
}
