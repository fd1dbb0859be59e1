/** Stands for a Compose runtime marker argument under its short name (stand-in; h0_2 takes it and stores nothing). */
package androidx.compose.runtime;

public final class z0_2 {
}
