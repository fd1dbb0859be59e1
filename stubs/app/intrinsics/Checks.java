/** Stands for Kotlin's Intrinsics (hands on through ee.Intrinsics to kotlin.jvm.internal.Intrinsics). */
package app.intrinsics;

public class Checks extends ee.Intrinsics {
    protected Checks() {
    }
}
