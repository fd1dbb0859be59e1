/** Stands for Compose's ControlledComposition under its short name (stand-in; r_2 is the class). */
package androidx.compose.runtime;

public interface o_2 {
}
