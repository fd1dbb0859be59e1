/** Stands for Kotlin's Intrinsics under the name support.NullChecks (hands on through ee.Intrinsics to kotlin.jvm.internal.Intrinsics). */
package support;

public class NullChecks extends ee.Intrinsics {
    protected NullChecks() {
    }
}
