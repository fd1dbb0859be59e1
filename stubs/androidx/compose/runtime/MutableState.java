/** Stands for Compose's MutableState (stand-in). */
package androidx.compose.runtime;

public interface MutableState<T> extends e1_2 {
    @Override
    T getValue();
}
