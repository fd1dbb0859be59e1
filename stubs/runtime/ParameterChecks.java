/** Stands for Kotlin's Intrinsics under the name runtime.ParameterChecks (hands on through ee.Intrinsics to kotlin.jvm.internal.Intrinsics). */
package runtime;

public class ParameterChecks extends ee.Intrinsics {
    protected ParameterChecks() {
    }
}
