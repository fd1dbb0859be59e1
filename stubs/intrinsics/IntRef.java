/** Stands for Kotlin's Ref.IntRef under the name intrinsics.IntRef (extends ee.IntRef: value). */
package intrinsics;

public class IntRef extends ee.IntRef {
    public IntRef() {
    }
}
