/** Stands for Kotlin's Ref.BooleanRef under the name support.BoolHolder (extends runtime.BoolHolder; callers read value). */
package support;

public class BoolHolder extends runtime.BoolHolder {
    public BoolHolder() {
    }
}
