/** Stands for the type of Compose's Composer.Empty (stand-in; l_2.a is the one value). */
package androidx.compose.runtime;

public interface EmptyMarker {
}
