/** Stands for Kotlin's Ref.ObjectRef under the name runtime.RefHolder (extends ee.ObjectRef). */
package runtime;

public class RefHolder extends ee.ObjectRef {
    public RefHolder() {
    }
}
