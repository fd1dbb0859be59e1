/** Stands for Kotlin's Ref.ObjectRef (a captured variable's cell, read as value) under the name holders.ValueHolder (extends the stand-in ee.ObjectRef). */
package holders;

public class ValueHolder extends ee.ObjectRef {
    public ValueHolder() {
    }
}
