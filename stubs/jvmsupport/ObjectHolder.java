/** Stands for Kotlin's Ref.ObjectRef under the name jvmsupport.ObjectHolder (extends ee.ObjectRef: element and value). */
package jvmsupport;

public class ObjectHolder extends ee.ObjectRef {
    public ObjectHolder() {
    }
}
