/** Stands for Kotlin's Ref.FloatRef under the name support.FloatBox (extends refs.FloatHolder: value). */
package support;

public class FloatBox extends refs.FloatHolder {
    public FloatBox() {
    }
}
