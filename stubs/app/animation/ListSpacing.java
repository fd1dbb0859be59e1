/**
 * Stands for a Material 3 defaults object's container decoration (its Instance and a render(selected, interaction
 * source, colours, shape) composable) under the name app.animation.ListSpacing (stand-in: the decoration is drawn by
 * the views themselves, so render takes its group and draws nothing).
 */
package app.animation;

public class ListSpacing {
    public static final ListSpacing Instance = new ListSpacing();

    public void render(boolean selected, app.interaction.ListHost host, RuntimeProfileService colors,
            app.graphics.PanelState shape, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        if (!impl.U(changed & 1, (changed & 3) != 2)) {
            impl.X();
        }
    }
}
