/** Stands for Compose's AnimatedVisibilityScope under its long name in package n (extends n.a0_2). */
package n;

public interface AnimatedVisibilityScope extends a0_2 {
}
