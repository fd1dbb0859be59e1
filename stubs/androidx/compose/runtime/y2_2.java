/** Stands for Compose's State under its short name (stand-in). */
package androidx.compose.runtime;

public interface y2_2 extends State {
}
