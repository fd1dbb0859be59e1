/** Stands for Compose's PaddingValues under the name app.layout.FixedPadding (stand-in; w.n1_2, the one class, implements it). */
package app.layout;

public interface FixedPadding extends w.l1_2 {
}
