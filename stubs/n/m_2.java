/** Stands for Compose's AnimatedContentScope under its short name n.m_2 (stand-in; it is an AnimatedVisibilityScope too). */
package n;

public interface m_2 extends AnimatedVisibilityScope {
}
