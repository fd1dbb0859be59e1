/** Stands for Compose's Shape under the name app.graphics.OutlineShape (stand-in; a Shape, r1.q0). */
package app.graphics;

public interface OutlineShape extends r1.q0 {
}
