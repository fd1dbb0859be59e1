/** Stands for Compose's AnimatedVisibilityScope under its short name n.a0_2 (stand-in). */
package n;

public interface a0_2 {
}
