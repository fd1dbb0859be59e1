/** Stands for Kotlin's Ref.LongRef under the name refs.LongRef (stand-in cell; callers read and write value). */
package refs;

public class LongRef implements java.io.Serializable {
    public long value;

    public LongRef() {
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
