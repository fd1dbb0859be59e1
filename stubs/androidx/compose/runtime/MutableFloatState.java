/** Stands for Compose's MutableFloatState (stand-in). */
package androidx.compose.runtime;

public interface MutableFloatState extends m2 {
    default float getFloatValue() {
        return g();
    }

    default void setFloatValue(float value) {
        h(value);
    }
}
