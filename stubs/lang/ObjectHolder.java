/** Stands for Kotlin's Ref.ObjectRef under the name lang.ObjectHolder (extends ee.ObjectRef: element and value). */
package lang;

public class ObjectHolder extends ee.ObjectRef {
    public ObjectHolder() {
    }
}
