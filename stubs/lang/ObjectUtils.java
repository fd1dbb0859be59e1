/** Stands for Kotlin's Intrinsics (areEqual) under the name lang.ObjectUtils (extends lang.Equality). */
package lang;

public class ObjectUtils extends Equality {
    protected ObjectUtils() {
    }
}
