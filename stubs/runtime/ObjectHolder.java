/** Stands for Kotlin's Ref.ObjectRef under the name runtime.ObjectHolder (extends ee.ObjectRef: element and value). */
package runtime;

public class ObjectHolder extends ee.ObjectRef {
    public ObjectHolder() {
    }
}
