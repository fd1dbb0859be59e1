/** Stands for Kotlin's Ref.FloatRef under the name jvm.FloatRef (stand-in: a mutable float cell). */
package jvm;

public class FloatRef implements java.io.Serializable {
    public float element;

    public FloatRef() {
    }

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
