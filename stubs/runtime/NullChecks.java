/** Stands for Kotlin's Intrinsics under the name runtime.NullChecks (hands on through ee.Intrinsics to kotlin.jvm.internal.Intrinsics). */
package runtime;

public class NullChecks extends ee.Intrinsics {
    protected NullChecks() {
    }
}
