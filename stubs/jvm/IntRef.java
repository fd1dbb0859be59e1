/** Stands for Kotlin's Ref.IntRef under the name jvm.IntRef (extends ee.IntRef; adds element, the field this name's callers use). */
package jvm;

public class IntRef extends ee.IntRef {
    public IntRef() {
    }

    public int element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
