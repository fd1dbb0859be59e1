/** Stands for Kotlin's Intrinsics (hands on through ee.Intrinsics to kotlin.jvm.internal.Intrinsics). */
package util;

public class Checks extends ee.Intrinsics {
    protected Checks() {
    }
}
