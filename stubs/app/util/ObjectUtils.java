/** Stands for Kotlin's Intrinsics (areEqual) under the name app.util.ObjectUtils (extends lang.ObjectUtils). */
package app.util;

public class ObjectUtils extends lang.ObjectUtils {
    protected ObjectUtils() {
    }
}
