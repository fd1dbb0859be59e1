/** Stands for Material 3's ButtonColors as ShapeDefaults.buttonBorder gives them, under the name app.animation.BorderSpec (stand-in: extends s0.x_2, the ButtonColors textButtonColors gives, so the button reads it alike). */
package app.animation;

public final class BorderSpec extends s0.x_2 {
    public BorderSpec(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        super(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
