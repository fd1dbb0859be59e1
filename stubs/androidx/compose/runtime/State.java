/** Stands for Compose's State (stand-in; the type argument is the value's type, as Kotlin callers give it). */
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
