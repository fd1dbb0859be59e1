/** Stands for Compose's MutableFloatState (stand-in). */
package androidx.compose.runtime;

public interface MutableFloatState extends m2 {
    default float getFloatValue() {
        return g();
    }

    default void setFloatValue(float value) {
        h(value);
    }

    /** The value under the names getFloat / setFloat. */
    default float getFloat() {
        return g();
    }

    default void setFloat(float value) {
        h(value);
    }
}
