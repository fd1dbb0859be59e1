/** Stands for a Compose runtime interface that androidx.compose.runtime.m0_2 (a value keyed by its composition) implements (stand-in: a marker; no caller reads it as one). */
package keying;

public interface KeyElement {
}
