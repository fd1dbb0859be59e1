/** Stands for Kotlin's Intrinsics under the name app.checks.ComponentFactory (hands on through ee.Intrinsics to kotlin.jvm.internal.Intrinsics). */
package app.checks;

public class ComponentFactory extends ee.Intrinsics {
    protected ComponentFactory() {
    }
}
