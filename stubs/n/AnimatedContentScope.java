/** Stands for Compose's AnimatedContentScope under its long name in package n (extends n.m_2). */
package n;

public interface AnimatedContentScope extends m_2 {
}
