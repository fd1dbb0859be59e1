/** Stands for Compose's RoundedCornerShape under the name shape.RoundedShape (stand-in; shape.CornerShape implements it). */
package shape;

public interface RoundedShape extends r1.q0 {
}
