/** Stands for Compose's MutableState (stand-in; e1_2 extends it, s2_2 is the class). */
package androidx.compose.runtime;

public interface MutableState<T> extends y2_2 {
    @Override
    T getValue();

    void setValue(T value);
}
