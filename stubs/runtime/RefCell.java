/** Stands for Kotlin's Ref.ObjectRef under the name runtime.RefCell (extends ee.ObjectRef). */
package runtime;

public class RefCell extends ee.ObjectRef {
    public RefCell() {
    }
}
