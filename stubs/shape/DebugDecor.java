/** Stands for Compose's RoundedCornerShape under the name shape.DebugDecor (ContentLambda6's button shape; shape.CornerShape, what CornerShapes.rounded gives, implements it). */
package shape;

public interface DebugDecor {
}
