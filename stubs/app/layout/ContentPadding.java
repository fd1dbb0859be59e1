/** Stands for Compose's PaddingValues under the app's name app.layout.ContentPadding (stand-in; w.n1_2, the one class, implements it). */
package app.layout;

public interface ContentPadding extends w.l1_2 {
}
