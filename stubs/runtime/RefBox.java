/** Stands for Kotlin's Ref.ObjectRef under the name runtime.RefBox (extends ee.ObjectRef). */
package runtime;

public class RefBox extends ee.ObjectRef {
    public RefBox() {
    }

    /** The compiled (unused) int argument some callers pass, as ee.x_2 takes it. */
    public RefBox(int unused) {
    }
}
