/** Stands for Compose's RoundedCornerShape as a type under the name corners.RoundedShape (shape.CornerShape, the class, is one through corners.CornerShapes). */
package corners;

public interface RoundedShape extends shape.RoundedShape {
}
