/** Stands for r9.p_2, an R8-renamed class of Google Play services (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package r9;

public class p_2 {
    /** addOnSuccessListener(executor, listener). */
    public p_2 c(java.util.concurrent.Executor executor, Object listener) {
        throw new UnsupportedOperationException("stand-in: p_2.c");
    }

    /** addOnFailureListener(executor, listener). */
    public p_2 b(java.util.concurrent.Executor executor, Object listener) {
        throw new UnsupportedOperationException("stand-in: p_2.b");
    }
}
