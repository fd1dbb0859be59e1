/** Stands for Compose's RoundedCornerShape under the name shapes.RoundedShape (stand-in; shape.CornerShape implements it). */
package shapes;

public interface RoundedShape extends r1.q0 {
}
