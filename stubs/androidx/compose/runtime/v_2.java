/** Stands for Compose's CompositionLocalMap under a short name (stand-in; n1_2 is the map). */
package androidx.compose.runtime;

public interface v_2 {
}
