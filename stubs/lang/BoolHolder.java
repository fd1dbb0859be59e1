/** Stands for Kotlin's Ref.BooleanRef under the name lang.BoolHolder (extends refs.BoolHolder: value). */
package lang;

public class BoolHolder extends refs.BoolHolder {
    public BoolHolder() {
    }
}
