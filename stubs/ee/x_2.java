/** Stands for Kotlin's Ref.ObjectRef under its short name (extends ee.ObjectRef; a = the element). */
package ee;

public class x_2 extends ObjectRef {
    public x_2() {
    }

    /** With an unused int, as the code builds it. */
    public x_2(int unused) {
    }
}
