/** Stands for Kotlin's Ref.BooleanRef under the name runtime.BoolHolder (extends ee.BooleanRef; callers read value). */
package runtime;

public class BoolHolder extends ee.BooleanRef {
    public boolean value;

    public BoolHolder() {
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
