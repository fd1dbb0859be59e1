/** Stands for Compose's Shape under the name app.shape.ShapeSpec (ContentLambda7 kind 1's slot layout shape; stand-in marker: no member is read). */
package app.shape;

public interface ShapeSpec {
}
