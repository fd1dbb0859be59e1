/** Stands for Compose's State (stand-in). */
package androidx.compose.runtime;

public interface State {
    Object getValue();
}
