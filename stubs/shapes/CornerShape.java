/** Stands for Compose's RoundedCornerShape under the name shapes.CornerShape (stand-in; shape.CornerShape implements it). */
package shapes;

public interface CornerShape extends r1.q0 {
}
