/** Stands for Compose's ScrollableState under the name app.runtime3.i3_2 (stand-in: s.k0_2, DefaultScrollableState, and app.ui.c2_2 implement it). */
package app.runtime3;

public interface i3_2 {
}
