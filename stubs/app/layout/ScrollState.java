/** Stands for Compose's ScrollState under the name app.layout.ScrollState (stand-in interface; q.x1_2, the one class, implements it). */
package app.layout;

public interface ScrollState {
}
