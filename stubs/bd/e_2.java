/** Stands for bd.e_2, an R8-renamed class of an outside library (unclear which) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package bd;

public class e_2 {

    /**
     * A composable of the library taking only (changed, composer), which MainActivity's content (LayoutRenderer 0)
     * calls on every pass before its page, as an effect: it takes no value and gives none back. Nothing of it shows in
     * the code, and the Compose stand-in draws and reports nothing beyond Android's views, so here it does nothing
     * (it threw, which ended the first composition).
     */
    public static <R> R a(int p0, Object p1) {
        return null;
    }
}
