/** Stands for Compose's MutableState under its short name (stand-in). */
package androidx.compose.runtime;

public interface e1_2 extends MutableState {
}
