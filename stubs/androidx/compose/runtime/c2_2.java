/** Stands for Compose's RememberObserverHolder-like wrapper under its short name (stand-in): a() gives the wrapped value. */
package androidx.compose.runtime;

public interface c2_2 {
    Object a();
}
