/** Stands for Kotlin's Ref.BooleanRef under the name refs.BoolHolder (stand-in cell; callers read and write value). */
package refs;

public class BoolHolder implements java.io.Serializable {
    public boolean value;

    public BoolHolder() {
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
