/** Stands for Compose's Path as a type under the name graphics.DrawPath (stand-in): r1.j0_2, the Path stand-in, implements it. */
package graphics;

public interface DrawPath {
}
