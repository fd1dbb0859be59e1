/** Stands for y7.k_2, an R8-renamed class of Google Play services (stand-in: its null check and its equality check as the code calls them). */
package y7;

public class k_2 {
    public k_2() {
    }

    /** checkNotNull: the reference when it is not null, else NullPointerException with the message (TaskCompleter). */
    @SuppressWarnings("unchecked")
    public static <R> R f(String message, Exception reference) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return (R) reference;
    }

    /** Objects.equal: both null, or equal (DefaultOptions.equals). */
    public static boolean g(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
