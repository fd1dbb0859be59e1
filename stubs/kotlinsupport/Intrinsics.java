/** Stands for Kotlin's Intrinsics (hands on through ee.Intrinsics to kotlin.jvm.internal.Intrinsics). */
package kotlinsupport;

public class Intrinsics extends ee.Intrinsics {
    protected Intrinsics() {
    }
}
