/** Stands for Compose's RoundedCornerShape under the name layout.RoundedShape (stand-in; shape.CornerShape implements it). */
package layout;

public interface RoundedShape extends r1.q0 {
}
