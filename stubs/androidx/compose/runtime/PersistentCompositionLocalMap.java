/** Stands for Compose's PersistentCompositionLocalMap (stand-in; n1_2 is the map). */
package androidx.compose.runtime;

public interface PersistentCompositionLocalMap extends CompositionLocalMap {
}
