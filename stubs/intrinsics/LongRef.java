/** Stands for Kotlin's Ref.LongRef under the name intrinsics.LongRef (extends refs.LongRef: value). */
package intrinsics;

public class LongRef extends refs.LongRef {
    public LongRef() {
    }
}
