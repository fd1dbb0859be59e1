/** Stands for Kotlin's Ref.ObjectRef under the name runtime.RefBox (extends ee.ObjectRef). */
package runtime;

public class RefBox extends ee.ObjectRef {
    public RefBox() {
    }
}
