/** Stands for Compose's CompositionLocalMap (stand-in; n1_2 is the map). */
package androidx.compose.runtime;

public interface CompositionLocalMap {
}
