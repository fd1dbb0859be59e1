/** Stands for qk.u0_2, an R8-renamed class of AndroidX (collection, savedstate, tracing) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package qk;

public class u0_2 {
    public u0_2() {
    }

    /** Guava's Strings.lenientFormat under this short name (SharedUtils' argument/index checks); hands on to Guava. */
    public static String H(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }

    public static <R> R M(String p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: u0_2.M");
    }
}
