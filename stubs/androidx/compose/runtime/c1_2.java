/** Stands for a pending change of a channel map (d1_2's queue entry: a1_2 add, b1_2 remove) under its short name (stand-in). */
package androidx.compose.runtime;

public interface c1_2 {
}
