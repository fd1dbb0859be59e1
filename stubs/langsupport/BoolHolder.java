/** Stands for Kotlin's Ref.BooleanRef under the name langsupport.BoolHolder (extends refs.BoolHolder: value). */
package langsupport;

public class BoolHolder extends refs.BoolHolder {
    public BoolHolder() {
    }
}
