/** Stands for Compose's MutableIntState (stand-in). */
package androidx.compose.runtime;

public interface MutableIntState extends o2_2 {
    default int getIntValue() {
        return g();
    }

    default void setIntValue(int value) {
        h(value);
    }
}
