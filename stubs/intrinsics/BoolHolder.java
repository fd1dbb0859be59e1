/** Stands for Kotlin's Ref.BooleanRef under the name intrinsics.BoolHolder (extends refs.BoolHolder: value). */
package intrinsics;

public class BoolHolder extends refs.BoolHolder {
    public BoolHolder() {
    }
}
