/** Stands for Compose's RoundedCornerShape under the name shape.RoundedCornerShape (stand-in; shape.CornerShape implements it). */
package shape;

public interface RoundedCornerShape extends r1.q0 {
}
