/** Stands for Compose's Shape under the name graphics.OutlineShape (stand-in; b0.d_2, the rounded shape, is one). */
package graphics;

public interface OutlineShape extends app.graphics.Shape, app.graphics.OutlineShape, app.buttons.ButtonColorState, buttons.ButtonColorSet {
}
