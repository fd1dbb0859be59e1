/** Stands for Kotlin's Ref.ObjectRef under the name app.intrinsics.ValueRef (extends ee.ObjectRef). */
package app.intrinsics;

public class ValueRef extends ee.ObjectRef {
    public ValueRef() {
    }
}
