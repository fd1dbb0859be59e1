/** Stands for Kotlin's Ref.FloatRef under the name refs.FloatHolder (stand-in cell; callers read and write value). */
package refs;

public class FloatHolder implements java.io.Serializable {
    public float value;

    public FloatHolder() {
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
