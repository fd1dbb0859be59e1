/** Stands for Kotlin's Ref.FloatRef under the name intrinsics.FloatRef (extends refs.FloatHolder: value). */
package intrinsics;

public class FloatRef extends refs.FloatHolder {
    public FloatRef() {
    }
}
