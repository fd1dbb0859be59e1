/** Stands for Kotlin's collection helpers (toArrayList ...) under the name listutil.IdentityUtils (extends collections.IdentityUtils). */
package listutil;

public class IdentityUtils extends collections.IdentityUtils {
    protected IdentityUtils() {
    }
}
