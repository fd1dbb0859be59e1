/** Stands for Compose's Composer interface under its short name (stand-in; the work is in l0_2). */
package androidx.compose.runtime;

/** Root of every composer name: Composer extends it, l0_2/ComposerImpl implement it. */
public interface m_2 {
}
