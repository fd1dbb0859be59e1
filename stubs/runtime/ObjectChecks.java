/** Stands for Kotlin's Intrinsics under the name runtime.ObjectChecks (hands on through ee.Intrinsics to kotlin.jvm.internal.Intrinsics). */
package runtime;

public class ObjectChecks extends ee.Intrinsics {
    protected ObjectChecks() {
    }
}
