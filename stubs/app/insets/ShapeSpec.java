/** Stands for a Compose value under the name app.insets.ShapeSpec (stand-in): app.animation.ScaffoldContentLambda passes it to ScaffoldImpl.show; no member is read. */
package app.insets;

public class ShapeSpec {
}
