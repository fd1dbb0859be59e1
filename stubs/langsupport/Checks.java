/** Stands for Kotlin's Intrinsics (hands on through ee.Intrinsics to kotlin.jvm.internal.Intrinsics). */
package langsupport;

public class Checks extends ee.Intrinsics {
    protected Checks() {
    }
}
